/*
 * Supplies StockEventsDataModelParser instances through Dagger's Factory: get() takes a Gson from
 * the stored provider and passes it to newInstance, which builds a new parser each time.
 */
package in.rensanix.singlestock.datamodel;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockEventsDataModelParser_Factory implements Factory<StockEventsDataModelParser> {
    private final Provider<Gson> gsonProvider;

    public StockEventsDataModelParser_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static StockEventsDataModelParser_Factory create(Provider<Gson> gsonProvider) {
        return new StockEventsDataModelParser_Factory(gsonProvider);
    }

    public static StockEventsDataModelParser newInstance(Gson gson) {
        return new StockEventsDataModelParser(gson);
    }

    @Override
    public StockEventsDataModelParser get() {
        // The provider is asked on every call, so whether parsers share one Gson depends on how
        // that provider is bound.
        return newInstance(this.gsonProvider.get());
    }
}
