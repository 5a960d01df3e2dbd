/*
 * Supplies SearchApiInterface to Dagger by asking the injected provider for a Retrofit and handing
 * it to ApiModule.Companion.provideSearchApiInterface. Nothing is cached, so each get() repeats
 * the provider lookup and the module call; reuse of a single interface object, if any, depends on
 * how the provider and module are scoped.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.search.SearchApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideSearchApiInterfaceFactory implements Factory<SearchApiInterface> {
  /**
   * Assigned once by the constructor and read on each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideSearchApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiInterface get() {
    return provideSearchApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideSearchApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideSearchApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route for callers holding a Retrofit who want to skip the factory instance.
   */
  public static SearchApiInterface provideSearchApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of in
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideSearchApiInterface(retrofit));
  }
}
