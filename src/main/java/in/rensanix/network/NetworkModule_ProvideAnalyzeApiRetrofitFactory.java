/*
 * Produces the Retrofit instance for the analyze API by calling provideAnalyzeApiRetrofit on a
 * NetworkModule. get fetches the MoshiConverterFactory right away but wraps the OkHttpClient
 * provider in a Lazy, so the client is obtained only when the module asks for it. The module's
 * result is checked for null before it is handed back.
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
public final class NetworkModule_ProvideAnalyzeApiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideAnalyzeApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // A new Lazy is made on each get. Within that Lazy, the provider is called at most once, on
    // its first get, and the same client is reused afterwards.
    return provideAnalyzeApiRetrofit(module, DoubleCheck.lazy(okHttpClientProvider), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAnalyzeApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideAnalyzeApiRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * Static so callers can supply a module and dependencies directly. A null from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static Retrofit provideAnalyzeApiRetrofit(NetworkModule instance,
      Lazy<OkHttpClient> okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // The value returned by the module's provideAnalyzeApiRetrofit is the result of this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyzeApiRetrofit(okHttpClient, moshiConverterFactory));
  }
}
