/*
 * Supplies ProductApiInterface to Dagger by pulling a Retrofit from the injected provider and
 * handing it to ApiModule.Companion.provideProductApiInterface. No result is stored between calls,
 * so every get() repeats the provider lookup and the module call; whether one interface object is
 * shared depends on the provider and module scoping, not on this factory.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.network.ProductApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideProductApiInterfaceFactory implements Factory<ProductApiInterface> {
  /**
   * Fixed in the constructor and consulted on every get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideProductApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApiInterface get() {
    return provideProductApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideProductApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideProductApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route for callers that pass a Retrofit directly instead of going through get().
   */
  public static ProductApiInterface provideProductApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of in
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideProductApiInterface(retrofit));
  }
}
