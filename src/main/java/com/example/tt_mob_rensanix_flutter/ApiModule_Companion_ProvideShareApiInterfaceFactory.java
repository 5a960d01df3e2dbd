/*
 * Supplies ShareApiInterface to Dagger: get() reads a Retrofit from retrofitProvider and passes it
 * to ApiModule.Companion.provideShareApiInterface, storing nothing between calls.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.share.ShareApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideShareApiInterfaceFactory implements Factory<ShareApiInterface> {
  /**
   * get() dereferences this field directly, so it has to be set before the first call.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ShareApiInterface get() {
    return provideShareApiInterface(retrofitProvider.get());
  }

  /**
   * Static path for callers that already have a Retrofit.
   */
  public static ShareApiInterface provideShareApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideShareApiInterface(retrofit));
  }
}
