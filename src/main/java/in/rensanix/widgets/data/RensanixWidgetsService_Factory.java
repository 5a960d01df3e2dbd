/*
 * Supplies RensanixWidgetsService objects to Dagger: get pulls a WidgetsApiInterface from the
 * stored provider and passes it through newInstance to the service constructor.
 */
package in.rensanix.widgets.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RensanixWidgetsService_Factory implements Factory<RensanixWidgetsService> {
  public final Provider<WidgetsApiInterface> apiInterfaceProvider;

  public RensanixWidgetsService_Factory(Provider<WidgetsApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RensanixWidgetsService get() {
    // Nothing is cached here, so each call yields a new service; whether the interface is shared
    // is up to the provider's own binding.
    return newInstance(apiInterfaceProvider.get());
  }

  public static RensanixWidgetsService_Factory create(
      Provider<WidgetsApiInterface> apiInterfaceProvider) {
    return new RensanixWidgetsService_Factory(apiInterfaceProvider);
  }

  public static RensanixWidgetsService newInstance(WidgetsApiInterface apiInterface) {
    return new RensanixWidgetsService(apiInterface);
  }
}
