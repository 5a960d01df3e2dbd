/*
 * Builds the payments Retrofit binding by passing a Lazy client and a Moshi converter to the
 * module. The converter is fetched at once, but the OkHttpClient and everything it depends on are
 * requested only when the module's code calls get on the Lazy. Building this Retrofit therefore
 * does not by itself force the client chain to be constructed.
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
 * Supplies the payments Retrofit by passing a client handle and a Moshi converter to
 * NetworkModule.providePaymentsApiRetrofit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePaymentsApiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  /**
   * Never read directly here. On each get it is wrapped in a new DoubleCheck Lazy, which caches
   * only within that one Lazy, so sharing a client across calls rests on this provider itself.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvidePaymentsApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * Because the client is deferred, an exception while building it appears at the first Lazy.get
   * inside the module's code, not during this call.
   */
  @Override
  public Retrofit get() {
    return providePaymentsApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvidePaymentsApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvidePaymentsApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Returns the module's Retrofit unchanged, or throws a NullPointerException if the module
   * returned null.
   */
  public static Retrofit providePaymentsApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
