/*
 * Supplies AuthAPIInterface to Dagger by taking a Retrofit from the injected provider and passing
 * it to ApiModule.Companion.provideAuthApiInterface. Nothing is cached here: each get() asks the
 * provider for a Retrofit again and calls the module method again, so any sharing of instances
 * comes from the provider or the module, not from this factory.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.auth.AuthAPIInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideAuthApiInterfaceFactory implements Factory<AuthAPIInterface> {
  /**
   * Set once in the constructor and read on every get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideAuthApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthAPIInterface get() {
    return provideAuthApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideAuthApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideAuthApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route for callers that already hold a Retrofit and need no factory instance.
   */
  public static AuthAPIInterface provideAuthApiInterface(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module result so a null result fails here rather than later.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideAuthApiInterface(retrofit));
  }
}
