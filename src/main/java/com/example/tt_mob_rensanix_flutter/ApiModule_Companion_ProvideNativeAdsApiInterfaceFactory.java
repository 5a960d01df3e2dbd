/*
 * Supplies NativeAdsInterface to Dagger: get() reads a Retrofit from retrofitProvider and passes
 * it to ApiModule.Companion.provideNativeAdsApiInterface, keeping nothing between calls.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.nativeAds.data.NativeAdsInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideNativeAdsApiInterfaceFactory implements Factory<NativeAdsInterface> {
  /**
   * get() dereferences this field directly, so it has to hold a provider before the first get()
   * call.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public NativeAdsInterface get() {
    return provideNativeAdsApiInterface(retrofitProvider.get());
  }

  /**
   * Static route for callers that already hold a Retrofit.
   */
  public static NativeAdsInterface provideNativeAdsApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideNativeAdsApiInterface(retrofit));
  }
}
