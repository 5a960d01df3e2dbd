/*
 * Supplies SocketApiInterface to Dagger: get() fetches a Retrofit from the injected provider and
 * passes it to ApiModule.Companion.provideQuoteApiInterface. The factory keeps only the provider,
 * so each get() makes a new provider lookup and a new module call, and any sharing of one
 * interface object comes from the provider's or module's scope.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.ttsocket.SocketApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideQuoteApiInterfaceFactory implements Factory<SocketApiInterface> {
  /**
   * Set once in the constructor; read on every get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideQuoteApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocketApiInterface get() {
    return provideQuoteApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideQuoteApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideQuoteApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit and need no factory object.
   */
  public static SocketApiInterface provideQuoteApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of in
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideQuoteApiInterface(retrofit));
  }
}
