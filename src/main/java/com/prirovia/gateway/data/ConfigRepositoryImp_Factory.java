/*
 * Builds ConfigRepositoryImp instances for dependency injection. The factory holds four providers,
 * and each get call pulls one value from every provider and passes them, in a fixed order, to
 * newInstance, which calls the constructor. create is the static way to make the factory.
 * newInstance can also be called directly with ready values.
 */
package com.prirovia.gateway.data;

import com.example.ApiService;
import com.example.GatewayApiService;
import com.example.MainApiService;
import com.example.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryImp_Factory implements Factory<ConfigRepositoryImp> {
  private final Provider<MainApiService> configApiServiceProvider;

  private final Provider<GatewayApiService> gatewayApiServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiService> fakeApiServiceProvider;

  public ConfigRepositoryImp_Factory(Provider<MainApiService> configApiServiceProvider,
      Provider<GatewayApiService> gatewayApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> fakeApiServiceProvider) {
    this.configApiServiceProvider = configApiServiceProvider;
    this.gatewayApiServiceProvider = gatewayApiServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fakeApiServiceProvider = fakeApiServiceProvider;
  }

  @Override
  public ConfigRepositoryImp get() {
    // Each provider is read again on every call, so whether dependencies are shared depends on how
    // the providers themselves are scoped, not on this factory.
    return newInstance(configApiServiceProvider.get(), gatewayApiServiceProvider.get(), sessionManagerProvider.get(), fakeApiServiceProvider.get());
  }

  public static ConfigRepositoryImp_Factory create(
      Provider<MainApiService> configApiServiceProvider,
      Provider<GatewayApiService> gatewayApiServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiService> fakeApiServiceProvider) {
    return new ConfigRepositoryImp_Factory(configApiServiceProvider, gatewayApiServiceProvider, sessionManagerProvider, fakeApiServiceProvider);
  }

  public static ConfigRepositoryImp newInstance(MainApiService configApiService,
      GatewayApiService gatewayApiService, SessionManager sessionManager,
      ApiService fakeApiService) {
    // Argument order must match the ConfigRepositoryImp constructor: main service, gateway
    // service, session manager, then the fake service.
    return new ConfigRepositoryImp(configApiService, gatewayApiService, sessionManager, fakeApiService);
  }
}
