/*
 * Builds a second Rensanix Retrofit binding with the same inputs as the main one: a Lazy client
 * and a Moshi converter. It calls a different module method, so the two bindings can differ in
 * whatever that method sets up. As in the sibling factories, the client is requested only when the
 * module's code reads the Lazy.
 */
package in.rensanix.network;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Supplies a second Rensanix Retrofit binding. It delegates to provideRensanixMoshiApiRetrofit, not to
 * provideRensanixApiRetrofit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRensanixMoshiApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Module whose provideRensanixMoshiApiRetrofit is called on each get; the reference is never
   * replaced after construction.
   */
  public final NetworkModule module;

  /**
   * Each get wraps this provider in its own DoubleCheck Lazy, so one client read is cached per
   * Retrofit built, not across them.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideRensanixMoshiApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * The converter is fetched eagerly while the client stays deferred, so this call succeeds even
   * when building the client would fail later.
   */
  @Override
  public Retrofit get() {
    return provideRensanixMoshiApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRensanixMoshiApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideRensanixMoshiApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * The module's Retrofit is returned as is. A null from it becomes a NullPointerException instead
   * of being injected.
   */
  public static Retrofit provideRensanixMoshiApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRensanixMoshiApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
