/*
 * Produces the Retrofit instance for the gold API from NetworkModule.provideGoldApiRetrofit. It
 * hands the module a lazily resolved OkHttpClient and an eagerly fetched MoshiConverterFactory.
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
public final class NetworkModule_ProvideGoldApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module and both providers have no constructor or create here, so they must be assigned
   * before get is called.
   */
  public NetworkModule module;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  @Override
  public Retrofit get() {
    // The Lazy wrapper lets the module decide whether and when the client provider is called. A
    // null result still fails in the helper.
    return provideGoldApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  /**
   * Delegates to provideGoldApiRetrofit on the given module instance.
   */
  public static Retrofit provideGoldApiRetrofit(NetworkModule instance, Lazy<OkHttpClient> okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoldApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
