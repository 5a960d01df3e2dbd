/*
 * Builds the social channel Retrofit binding by giving
 * NetworkModule.provideSocialChannelApiRetrofit a Lazy client and a Moshi converter. The Lazy
 * postpones any OkHttpClient request until the module's code calls its get, so creating the
 * Retrofit does not yet build the interceptors or authenticator behind the client.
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
 * Supplies the social channel Retrofit through NetworkModule.provideSocialChannelApiRetrofit, using a
 * lazy client and a Moshi converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSocialChannelApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Held for the factory's lifetime and passed to the static helper on every get.
   */
  public final NetworkModule module;

  /**
   * A new DoubleCheck Lazy wraps this provider on each get, so the single cached read covers that
   * one Retrofit only.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideSocialChannelApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * There is no caching in this factory: every call makes a new Lazy, reads the converter
   * provider, and calls the module again.
   */
  @Override
  public Retrofit get() {
    return provideSocialChannelApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSocialChannelApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideSocialChannelApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null; otherwise it returns that Retrofit unchanged.
   */
  public static Retrofit provideSocialChannelApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialChannelApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
