/*
 * Supplies AnalyzeApiInterface to Dagger: get() reads a Retrofit from retrofitProvider and hands
 * it to ApiModule.Companion.provideStockApiInterface, caching nothing between calls.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.singlestock.AnalyzeApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideStockApiInterfaceFactory implements Factory<AnalyzeApiInterface> {
  /**
   * get() dereferences this field directly, so it must hold a provider before the first get()
   * call.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public AnalyzeApiInterface get() {
    return provideStockApiInterface(retrofitProvider.get());
  }

  /**
   * Static path for callers that already hold a Retrofit.
   */
  public static AnalyzeApiInterface provideStockApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideStockApiInterface(retrofit));
  }
}
