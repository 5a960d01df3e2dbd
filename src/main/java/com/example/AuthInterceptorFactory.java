/*
 * Supplies the RequestInterceptor that AltModule builds from a SessionManager. get() resolves the
 * SessionManager and delegates to the static provideAuthInterceptor, which calls
 * AltModule.provideAuthInterceptor.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptorFactory implements Factory<RequestInterceptor> {
  public final AltModule module;

  /**
   * Resolved on every get(); its SessionManager, passed to the module as appConfig, is the
   * interceptor's only input.
   */
  public final Provider<SessionManager> appConfigProvider;

  public AuthInterceptorFactory(AltModule module, Provider<SessionManager> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The module method runs again on each call, so a single shared interceptor exists only if the
    // component caches this binding.
    return provideAuthInterceptor(module, appConfigProvider.get());
  }

  public static RequestInterceptor provideAuthInterceptor(AltModule instance,
      SessionManager appConfig) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null interceptor is not returned as the
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(appConfig));
  }

  public static AuthInterceptorFactory create(AltModule module,
      Provider<SessionManager> appConfigProvider) {
    return new AuthInterceptorFactory(module, appConfigProvider);
  }
}
