/*
 * Supplies WidgetsApiInterface to the dependency graph. Each call to get pulls a Retrofit from the
 * stored provider and passes it to the companion's provideWidgetsApiInterface, with no caching in
 * this factory itself. create and the constructor only store the provider.
 */
package in.rensanix.widgets.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.widgets.data.WidgetsApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory implements Factory<WidgetsApiInterface> {
  public final Provider<Retrofit> retrofitProvider;

  public WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Asks retrofitProvider anew on each call, so whether the Retrofit is shared depends on that
   * provider's scoping.
   */
  @Override
  public WidgetsApiInterface get() {
    return provideWidgetsApiInterface(retrofitProvider.get());
  }

  public static WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WidgetsInjectionModule_Companion_ProvideWidgetsApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static, so callers holding a Retrofit can obtain the interface without building a factory.
   */
  public static WidgetsApiInterface provideWidgetsApiInterface(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides rejects a null result from the companion provider
    // method with an exception instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(WidgetsInjectionModule.Companion.provideWidgetsApiInterface(retrofit));
  }
}
