/*
 * Produces the GatewayApiService by resolving a Retrofit and passing it to
 * AltModule.provideAuthService, the service's only input.
 */
package com.example;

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
public final class AuthServiceFactory implements Factory<GatewayApiService> {
  public final AltModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(AltModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GatewayApiService get() {
    // The Retrofit provider and the module method run on every get(), so sharing one service
    // depends on the component's scoping.
    return provideAuthService(module, retrofitProvider.get());
  }

  public static GatewayApiService provideAuthService(AltModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null service is not returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(retrofit));
  }

  /**
   * Stores the provider unresolved, so no Retrofit is built until get().
   */
  public static AuthServiceFactory create(AltModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(module, retrofitProvider);
  }
}
