package in.rensanix.singlestock.datamodel;

import com.google.gson.Gson;

import m.c.d;

import o.a.a;

/**
 * Builds a StockEventsDataModelParser from the Gson that the given provider supplies.
 */
public final class StockEventsDataModelParser_Factory implements d<StockEventsDataModelParser> {
    private final a<Gson> gsonProvider;

    public StockEventsDataModelParser_Factory(a<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static StockEventsDataModelParser_Factory create(a<Gson> gsonProvider) {
        return new StockEventsDataModelParser_Factory(gsonProvider);
    }

    public static StockEventsDataModelParser newInstance(Gson gson) {
        return new StockEventsDataModelParser(gson);
    }

    @Override
    public StockEventsDataModelParser get() {
        // Each call asks the provider again and builds a new parser, because nothing is cached
        // here.
        return newInstance(this.gsonProvider.get());
    }
}
