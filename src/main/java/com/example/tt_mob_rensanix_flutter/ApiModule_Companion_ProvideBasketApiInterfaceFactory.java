/*
 * Supplies BasketApiInterface to Dagger: get() pulls a Retrofit from the injected provider and
 * hands it to ApiModule.Companion.provideBasketApiInterface. The factory keeps no result between
 * calls, so every get() repeats both the provider lookup and the module call, and any reuse of one
 * interface object has to come from the provider's or module's own scoping.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideBasketApiInterfaceFactory implements Factory<BasketApiInterface> {
  /**
   * Assigned once by the constructor; consulted on each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideBasketApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketApiInterface get() {
    return provideBasketApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideBasketApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideBasketApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static path usable with a Retrofit already in hand, without building a factory.
   */
  public static BasketApiInterface provideBasketApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of
    // downstream.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideBasketApiInterface(retrofit));
  }
}
