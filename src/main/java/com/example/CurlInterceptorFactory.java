/*
 * Supplies the CurlInterceptor by passing a Logger from its provider to
 * CoreModule.curlInterceptor. get() reads the logger provider on each call and delegates to the
 * static provideCurlInterceptor. The root component wraps this factory in DoubleCheck, so one
 * interceptor is built and shared by its three OkHttpClient providers.
 */
package com.example;

import com.moczul.ok2curl.CurlInterceptor;
import com.moczul.ok2curl.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurlInterceptorFactory implements Factory<CurlInterceptor> {
  public final CoreModule module;

  public final Provider<Logger> loggerProvider;

  public CurlInterceptorFactory(CoreModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CurlInterceptor get() {
    return provideCurlInterceptor(module, loggerProvider.get());
  }

  public static CurlInterceptorFactory create(CoreModule module,
      Provider<Logger> loggerProvider) {
    return new CurlInterceptorFactory(module, loggerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides rejects a null result from the module, so callers never receive null here.
   */
  public static CurlInterceptor provideCurlInterceptor(CoreModule instance, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.curlInterceptor(logger));
  }
}
