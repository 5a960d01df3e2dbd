/*
 * Builds a Retrofit through AppModule from an OkHttpClient, a GsonConverterFactory and a
 * CoroutineCallAdapterFactory. get() resolves the three providers and passes them, with the
 * module, to the static provideServiceRetrofit, which calls AppModule.provideServiceRetrofit. It
 * has the same shape as AltRetrofitFactory but goes through AppModule's method.
 */
package com.example;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceRetrofitFactory implements Factory<Retrofit> {
  public final AppModule module;

  /**
   * Called once per get(); which client arrives depends on the component's wiring, since this
   * factory only calls get() on it.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider;

  public ServiceRetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client, converter and call-adapter providers are resolved in that order, and the module
    // method runs on every call, so sharing one Retrofit depends on the component's scoping.
    return provideServiceRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * Keeps all providers unresolved, so creating the factory builds nothing.
   */
  public static ServiceRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider) {
    return new ServiceRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideServiceRetrofit(AppModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      CoroutineCallAdapterFactory callAdapterFactory) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null Retrofit is not returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRetrofit(okHttpClient, gsonConverterFactory, callAdapterFactory));
  }
}
