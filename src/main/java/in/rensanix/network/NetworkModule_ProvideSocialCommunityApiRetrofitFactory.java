/*
 * Builds the social community Retrofit binding. It wraps the client provider in a DoubleCheck Lazy
 * and passes it, with an eagerly fetched Moshi converter, to
 * NetworkModule.provideSocialCommunityApiRetrofit. The OkHttpClient is requested only when the
 * module's code reads the Lazy, which keeps the client's dependency chain from being built just to
 * create this Retrofit.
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
 * Supplies the social community Retrofit through NetworkModule.provideSocialCommunityApiRetrofit,
 * using a lazy client and a Moshi converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSocialCommunityApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * Forwarded unchanged to the static helper each time get runs; no other module method is called
   * from here.
   */
  public final NetworkModule module;

  /**
   * Never read directly. It is wrapped in a new Lazy per get, which caches at most one client for
   * that Retrofit.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideSocialCommunityApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * Each call builds a fresh Lazy and asks the module anew, so whether a single Retrofit is reused
   * depends on how the component wraps this factory.
   */
  @Override
  public Retrofit get() {
    return provideSocialCommunityApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSocialCommunityApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideSocialCommunityApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Usable without a factory instance. A null from the module surfaces as a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static Retrofit provideSocialCommunityApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialCommunityApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
