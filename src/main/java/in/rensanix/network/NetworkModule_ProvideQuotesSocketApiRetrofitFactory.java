/*
 * Builds the quotes socket Retrofit binding. get wraps the client provider in a DoubleCheck Lazy,
 * fetches a Moshi converter, and passes both to the module. The client and its interceptors are
 * requested only when the module's code reads the Lazy, so obtaining this Retrofit stays cheap
 * until that point.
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
 * Supplies the quotes socket Retrofit through NetworkModule.provideQuotesSocketApiRetrofit, using a
 * lazily obtained client and a Moshi converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideQuotesSocketApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * This module reference is forwarded unchanged to the static helper on every get, and the
   * factory keeps no other state.
   */
  public final NetworkModule module;

  /**
   * A fresh Lazy is made from this provider on each get, so its one-time caching covers a single
   * Retrofit; any reuse of one client across Retrofits comes from the provider.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideQuotesSocketApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * The converter provider is read here, but the client provider is not; the client is built only
   * if the module's code later calls get on the Lazy.
   */
  @Override
  public Retrofit get() {
    return provideQuotesSocketApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideQuotesSocketApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideQuotesSocketApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * handing out a null Retrofit.
   */
  public static Retrofit provideQuotesSocketApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuotesSocketApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
