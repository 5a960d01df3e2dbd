/*
 * Supplies an OkHttpClient built by AppModule from a plain okhttp3 Interceptor, a CurlInterceptor
 * and an HttpLoggingInterceptor. get() resolves the three providers and passes them, with the
 * module, to the static provideOkHttpClient, which calls AppModule.provideOkHttpClient. It mirrors
 * AltOkHttpClientFactory but goes through AppModule and takes a general Interceptor where that
 * factory takes a RequestInterceptor.
 */
package com.example;

import com.moczul.ok2curl.CurlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory2 implements Factory<OkHttpClient> {
  public final AppModule module;

  /**
   * Typed as the okhttp3 Interceptor interface, so any implementation the component binds to that
   * type is accepted.
   */
  public final Provider<Interceptor> interceptorProvider;

  public final Provider<CurlInterceptor> curlInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory2(AppModule module, Provider<Interceptor> interceptorProvider,
      Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.curlInterceptorProvider = curlInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are resolved in argument order and the module method runs on every call, so
    // sharing one client depends on the component's scoping.
    return provideOkHttpClient(module, interceptorProvider.get(), curlInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  /**
   * Stores the providers without calling them, so no interceptor is built until get().
   */
  public static OkHttpClientFactory2 create(AppModule module,
      Provider<Interceptor> interceptorProvider, Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory2(module, interceptorProvider, curlInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Interceptor interceptor,
      CurlInterceptor curlInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null client is not returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, curlInterceptor, loggingInterceptor));
  }
}
