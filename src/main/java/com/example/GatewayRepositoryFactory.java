/*
 * Constructs a GatewayRepositoryImpl directly from a GatewayApiService, a SessionManager, a
 * ConfigRepository and a RequestInterceptor, with no module involved. get() resolves the four
 * providers in that order and passes them to newInstance, which calls the constructor. Each call
 * therefore yields a separate repository unless the component wraps this factory in a cache.
 */
package com.example;

import com.prirovia.gateway.data.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayRepositoryFactory implements Factory<GatewayRepositoryImpl> {
  public final Provider<GatewayApiService> authServiceProvider;

  public final Provider<SessionManager> appConfigProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The RequestInterceptor type is the same one AltOkHttpClientFactory hands to AltModule for its
   * client; whether both receive one instance depends on the component's scoping.
   */
  public final Provider<RequestInterceptor> authInterceptorProvider;

  public GatewayRepositoryFactory(Provider<GatewayApiService> authServiceProvider,
      Provider<SessionManager> appConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RequestInterceptor> authInterceptorProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public GatewayRepositoryImpl get() {
    // Providers are resolved left to right, so a failure in an earlier one stops the later ones
    // from being asked.
    return newInstance(authServiceProvider.get(), appConfigProvider.get(), configRepositoryProvider.get(), authInterceptorProvider.get());
  }

  public static GatewayRepositoryFactory create(Provider<GatewayApiService> authServiceProvider,
      Provider<SessionManager> appConfigProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RequestInterceptor> authInterceptorProvider) {
    return new GatewayRepositoryFactory(authServiceProvider, appConfigProvider, configRepositoryProvider, authInterceptorProvider);
  }

  /**
   * No null check is needed here because the constructor cannot return null; callers outside the
   * component can use this method with instances they already hold.
   */
  public static GatewayRepositoryImpl newInstance(GatewayApiService authService,
      SessionManager appConfig, ConfigRepository configRepository,
      RequestInterceptor authInterceptor) {
    return new GatewayRepositoryImpl(authService, appConfig, configRepository, authInterceptor);
  }
}
