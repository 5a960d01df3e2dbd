/*
 * Produces the Retrofit instance for the auth API through NetworkModule.provideAuthApiRetrofit.
 * The constructor and create store the module and two providers. get resolves the
 * MoshiConverterFactory at once but passes the OkHttpClient only as a Lazy, so fetching the client
 * waits until the module calls get on it.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthApiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideAuthApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Lazy around okHttpClientProvider. That Lazy calls the provider at
    // most once and returns the same client afterwards.
    return provideAuthApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAuthApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideAuthApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * A null from the module is rejected by checkNotNullFromProvides with a NullPointerException
   * rather than passed on.
   */
  public static Retrofit provideAuthApiRetrofit(NetworkModule instance, Lazy<OkHttpClient> okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    // The module's provideAuthApiRetrofit builds the instance, and whatever it returns is what this
    // binding provides.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
