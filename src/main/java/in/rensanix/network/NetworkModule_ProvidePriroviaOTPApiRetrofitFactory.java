/*
 * Builds an OTP Retrofit binding from a logging interceptor and a Moshi converter through
 * NetworkModule.providePriroviaOTPApiRetrofit. It takes no OkHttpClient provider, so nothing from
 * the JWT, version, fingerprint or authenticator chain is requested. Its three inputs are mutable
 * public fields, with no constructor or create method to set them.
 */
package in.rensanix.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePriroviaOTPApiRetrofitFactory implements Factory<Retrofit> {
  /**
   * get reads these three fields at call time, so each must be assigned before the first get, or
   * dereferencing it fails with a NullPointerException.
   */
  public NetworkModule networkModule;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  /**
   * Both the interceptor and the converter are fetched eagerly on every call; neither is wrapped
   * in a Lazy.
   */
  @Override
  public Retrofit get() {
    return providePriroviaOTPApiRetrofit(networkModule, httpLoggingInterceptorProvider.get(), moshiConverterFactoryProvider.get());
  }

  /**
   * Useful when the interceptor and converter are already in hand, since it needs no factory
   * instance.
   */
  public static Retrofit providePriroviaOTPApiRetrofit(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, MoshiConverterFactory moshiConverterFactory) {
    // Delegates to providePriroviaOTPApiRetrofit, so this binding gets whatever that module method
    // builds.
    return Preconditions.checkNotNullFromProvides(instance.providePriroviaOTPApiRetrofit(httpLoggingInterceptor, moshiConverterFactory));
  }
}
