/*
 * Supplies an OkHttpClient to Dagger by handing a NetworkConfig, a CurlInterceptor and an
 * HttpLoggingInterceptor to NetworkModule.provideOkHttpClient. The module is stored directly, and
 * the three inputs come from providers that stay unread until get. newInstance takes ready values
 * and applies the non-null check that Dagger uses for module results.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<NetworkConfig> networkConfigProvider;

  public final Provider<CurlInterceptor> curlInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Only stores the module and the providers, without calling any of them.
   */
  public OkHttpClientFactory(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.curlInterceptorProvider = curlInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are read in the order config, curl
    // interceptor, logging interceptor. If one throws, the later ones are not read and the module
    // is never called. Nothing is cached, so every call goes back to the module.
    return newInstance(module, networkConfigProvider.get(), curlInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<CurlInterceptor> curlInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(module, networkConfigProvider, curlInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient newInstance(NetworkModule instance, NetworkConfig networkConfig,
      CurlInterceptor curlInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    // How the interceptors are combined is decided by the module. This line only passes the
    // module's result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(networkConfig, curlInterceptor, loggingInterceptor));
  }
}
