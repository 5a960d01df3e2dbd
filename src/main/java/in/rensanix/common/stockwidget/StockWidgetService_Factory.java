/*
 * Builds StockWidgetService objects from a StockWidgetApiContract supplied by a provider. get()
 * fetches the contract and newInstance wraps it in a new service, with create offered as a static
 * alternative to the constructor.
 */
package in.rensanix.common.stockwidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetService_Factory implements Factory<StockWidgetService> {
  private final Provider<StockWidgetApiContract> apiInterfaceProvider;

  public StockWidgetService_Factory(Provider<StockWidgetApiContract> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public StockWidgetService get() {
    // A new service is built on each call. Whether the API contract is shared between services
    // depends on its provider.
    return newInstance(apiInterfaceProvider.get());
  }

  public static StockWidgetService_Factory create(
      Provider<StockWidgetApiContract> apiInterfaceProvider) {
    return new StockWidgetService_Factory(apiInterfaceProvider);
  }

  public static StockWidgetService newInstance(StockWidgetApiContract apiInterface) {
    return new StockWidgetService(apiInterface);
  }
}
