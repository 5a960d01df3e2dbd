/*
 * Supplies CommonLabelsApiInterface to Dagger by fetching a Retrofit from the injected provider
 * and passing it to ApiModule.Companion.provideCommonLabelsApiInterface. The factory stores
 * nothing but that provider, so each get() performs a new provider lookup and a new module call;
 * whether callers end up sharing one interface object depends on the provider and the module, not
 * on this class.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideCommonLabelsApiInterfaceFactory implements Factory<CommonLabelsApiInterface> {
  /**
   * Assigned once in the constructor and dereferenced on every get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideCommonLabelsApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonLabelsApiInterface get() {
    return provideCommonLabelsApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideCommonLabelsApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideCommonLabelsApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route that skips the provider for callers already holding a Retrofit.
   */
  public static CommonLabelsApiInterface provideCommonLabelsApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of in
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideCommonLabelsApiInterface(retrofit));
  }
}
