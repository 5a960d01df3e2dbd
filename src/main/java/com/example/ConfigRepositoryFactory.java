/*
 * Builds the ConfigRepository through AppModule from four dependencies: a MainApiService, a
 * SessionManager, a GatewayApiService and an ApiService. get() resolves the four providers in that
 * order and hands them to the static provideConfigRepository, which calls
 * AppModule.provideConfigRepository.
 */
package com.example;

import com.prirovia.gateway.data.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
  public final AppModule module;

  public final Provider<MainApiService> apiServiceProvider;

  public final Provider<SessionManager> appConfigProvider;

  public final Provider<GatewayApiService> authServiceProvider;

  /**
   * Supplies an ApiService, passed to the module as its fourth argument, analyticsTracker.
   */
  public final Provider<ApiService> analyticsTrackerProvider;

  public ConfigRepositoryFactory(AppModule module,
      Provider<MainApiService> apiServiceProvider,
      Provider<SessionManager> appConfigProvider,
      Provider<GatewayApiService> authServiceProvider,
      Provider<ApiService> analyticsTrackerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appConfigProvider = appConfigProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfigRepository get() {
    // All four providers are called on each get(), so every dependency and the module method run
    // again unless the component caches them.
    return provideConfigRepository(module, apiServiceProvider.get(), appConfigProvider.get(), authServiceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ConfigRepositoryFactory create(AppModule module,
      Provider<MainApiService> apiServiceProvider, Provider<SessionManager> appConfigProvider,
      Provider<GatewayApiService> authServiceProvider,
      Provider<ApiService> analyticsTrackerProvider) {
    return new ConfigRepositoryFactory(module, apiServiceProvider, appConfigProvider, authServiceProvider, analyticsTrackerProvider);
  }

  public static ConfigRepository provideConfigRepository(AppModule instance,
      MainApiService apiService, SessionManager appConfig, GatewayApiService authService,
      ApiService analyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository fails here rather than later, inside whatever depends on ConfigRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(apiService, appConfig, authService, analyticsTracker));
  }
}
