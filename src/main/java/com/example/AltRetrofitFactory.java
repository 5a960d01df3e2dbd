/*
 * Builds a Retrofit through AltModule from an OkHttpClient, a GsonConverterFactory and a
 * CoroutineCallAdapterFactory. get() resolves the three providers and hands them, with the module,
 * to the static provideAltRetrofit, which delegates to AltModule.provideAltRetrofit. Which client
 * arrives is decided by the component's wiring; this factory only calls get() on the provider it
 * was given.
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
public final class AltRetrofitFactory implements Factory<Retrofit> {
  public final AltModule module;

  /**
   * Called once per get(), so a new client may be requested for each Retrofit unless the component
   * caches it.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider;

  public AltRetrofitFactory(AltModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order (client, converter, call adapter) and the
    // module method runs on every call, so sharing one Retrofit depends on the component's
    // scoping.
    return provideAltRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * Stores the providers unresolved, so building this factory does not build the client or either
   * converter factory.
   */
  public static AltRetrofitFactory create(AltModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CoroutineCallAdapterFactory> callAdapterFactoryProvider) {
    return new AltRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideAltRetrofit(AltModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      CoroutineCallAdapterFactory callAdapterFactory) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null Retrofit from AltModule is not returned
    // as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAltRetrofit(okHttpClient, gsonConverterFactory, callAdapterFactory));
  }
}
