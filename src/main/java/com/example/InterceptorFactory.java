/*
 * Supplies the plain okhttp3 Interceptor that AppModule builds from a SessionManager. get()
 * resolves the SessionManager and delegates to the static provideInterceptor, which calls
 * AppModule.provideInterceptor.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterceptorFactory implements Factory<Interceptor> {
  public final AppModule module;

  /**
   * Asked on every get(); its SessionManager, passed to the module as appConfig, is the
   * interceptor's only input.
   */
  public final Provider<SessionManager> appConfigProvider;

  public InterceptorFactory(AppModule module, Provider<SessionManager> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Interceptor get() {
    // The module method runs again on each call, so one shared interceptor exists only if the
    // component caches this binding.
    return provideInterceptor(module, appConfigProvider.get());
  }

  public static InterceptorFactory create(AppModule module,
      Provider<SessionManager> appConfigProvider) {
    return new InterceptorFactory(module, appConfigProvider);
  }

  public static Interceptor provideInterceptor(AppModule instance, SessionManager appConfig) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so a null returned by the module is not passed on
    // silently as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(appConfig));
  }
}
