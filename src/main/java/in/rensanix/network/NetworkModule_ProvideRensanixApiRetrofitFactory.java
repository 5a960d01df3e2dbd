/*
 * Builds the main Rensanix Retrofit binding by handing a Lazy client and a Moshi converter to the
 * module. The DoubleCheck Lazy defers the OkHttpClient request until the module's code reads it,
 * while the converter is requested immediately on each get.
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
 * Supplies the main Rensanix Retrofit through NetworkModule.provideRensanixApiRetrofit, using a
 * lazy client and a Moshi converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRensanixApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Passed to the static helper on every get; the factory holds no other state besides the two
   * providers.
   */
  public final NetworkModule module;

  /**
   * Wrapped in a new DoubleCheck Lazy per get, so the client is obtained at most once per Lazy and
   * not at all if that Lazy is never read.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideRensanixApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * The factory has no scope of its own: each call creates a new Lazy and asks the module again
   * for a Retrofit.
   */
  @Override
  public Retrofit get() {
    return provideRensanixApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRensanixApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideRensanixApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Forwards to the module and rejects a null result with a NullPointerException through
   * checkNotNullFromProvides.
   */
  public static Retrofit provideRensanixApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRensanixApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
