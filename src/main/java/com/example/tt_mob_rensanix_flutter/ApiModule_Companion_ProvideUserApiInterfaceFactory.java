/*
 * Supplies UserApiInterface to Dagger: get() pulls a Retrofit from the injected provider and
 * passes it to ApiModule.Companion.provideUserApiInterface. No result is kept between calls, so
 * each get() repeats both the provider lookup and the module call, and any reuse of one interface
 * object must come from the provider's or module's scope.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.user.UserApiInterface;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_Companion_ProvideUserApiInterfaceFactory implements Factory<UserApiInterface> {
  /**
   * Assigned once by the constructor and read on each get().
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_ProvideUserApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiInterface get() {
    return provideUserApiInterface(retrofitProvider.get());
  }

  public static ApiModule_Companion_ProvideUserApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_ProvideUserApiInterfaceFactory(retrofitProvider);
  }

  /**
   * Static route for callers that pass a Retrofit directly instead of calling get().
   */
  public static UserApiInterface provideUserApiInterface(Retrofit retrofit) {
    // The module result passes through Preconditions.checkNotNullFromProvides, so a null return fails here instead of in
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideUserApiInterface(retrofit));
  }
}
