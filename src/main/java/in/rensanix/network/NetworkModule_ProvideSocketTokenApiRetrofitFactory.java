/*
 * Builds the socket token Retrofit binding by passing a Lazy client and a Moshi converter to
 * NetworkModule.provideSocketTokenApiRetrofit. The converter is read immediately on each get,
 * while the OkHttpClient is requested only when the module's code reads the Lazy, and then at most
 * once for that Lazy.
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
 * Supplies the socket token Retrofit through NetworkModule.provideSocketTokenApiRetrofit, using a
 * lazy client and a Moshi converter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSocketTokenApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module reference is stored once and reused on every get; it is the only place this factory
   * delegates to.
   */
  public final NetworkModule module;

  /**
   * This provider is wrapped in a new DoubleCheck Lazy on each get rather than read here, so the
   * client's own construction is deferred.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideSocketTokenApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  /**
   * The factory has no scope or cache; every call repeats the wrapping, reads the converter, and
   * calls the module.
   */
  @Override
  public Retrofit get() {
    return provideSocketTokenApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideSocketTokenApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideSocketTokenApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws a
   * NullPointerException on null and otherwise returns that same Retrofit.
   */
  public static Retrofit provideSocketTokenApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketTokenApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
