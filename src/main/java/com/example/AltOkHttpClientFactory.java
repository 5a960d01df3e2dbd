/*
 * Supplies an OkHttpClient built by AltModule from a RequestInterceptor, a CurlInterceptor and an
 * HttpLoggingInterceptor. get() pulls each dependency from its Provider and passes them, with the
 * module, to the static provideAltOkHttpClient, which calls AltModule.provideAltOkHttpClient. The
 * static method needs no factory instance, so it can also be called directly with ready-made
 * interceptors.
 */
package com.example;

import com.moczul.ok2curl.CurlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AltOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Held as an instance because provideAltOkHttpClient on AltModule is an instance method, and
   * every built client comes from it.
   */
  public final AltModule module;

  public final Provider<RequestInterceptor> authInterceptorProvider;

  public final Provider<CurlInterceptor> curlInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AltOkHttpClientFactory(AltModule module,
      Provider<RequestInterceptor> authInterceptorProvider,
      Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.curlInterceptorProvider = curlInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the auth, curl and logging providers are
    // asked in that order. The module method runs again on every call, so reuse of one client
    // depends on how the component wraps this factory.
    return provideAltOkHttpClient(module, authInterceptorProvider.get(), curlInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling them, so no interceptor
   * is built until get().
   */
  public static AltOkHttpClientFactory create(AltModule module,
      Provider<RequestInterceptor> authInterceptorProvider,
      Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AltOkHttpClientFactory(module, authInterceptorProvider, curlInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideAltOkHttpClient(AltModule instance,
      RequestInterceptor authInterceptor, CurlInterceptor curlInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null client is not returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAltOkHttpClient(authInterceptor, curlInterceptor, loggingInterceptor));
  }
}
