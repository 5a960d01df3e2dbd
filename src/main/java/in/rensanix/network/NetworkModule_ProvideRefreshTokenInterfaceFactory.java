/*
 * Builds the RefreshTokenInterface binding by pulling JWT, logging, version and fingerprint
 * interceptors plus a Moshi converter and passing them to
 * NetworkModule.provideRefreshTokenInterface. Its inputs include no OkHttpClient and no
 * RefreshTokenAuthenticator. RefreshTokenAuthenticator_Factory needs this interface, and the
 * client factory needs that authenticator, so this interface can be built before the client with
 * no cycle among the bindings shown. All five dependencies are resolved eagerly on every get.
 */
package in.rensanix.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.auth.JwtInterceptor;
import in.rensanix.auth.VersionInterceptor;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRefreshTokenInterfaceFactory implements Factory<RefreshTokenInterface> {
  /**
   * The module method reached on each get; this factory adds no caching, so repeated gets call the
   * module again.
   */
  public final NetworkModule module;

  public final Provider<JwtInterceptor> jwtInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<VersionInterceptor> versionInterceptorProvider;

  /**
   * This converter is the one input the client factory does not take. That factory receives the
   * authenticator instead, which this binding must not depend on.
   */
  public final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public final Provider<FingerprintInterceptor> fingerprintInterceptorProvider;

  public NetworkModule_ProvideRefreshTokenInterfaceFactory(NetworkModule module,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<FingerprintInterceptor> fingerprintInterceptorProvider) {
    this.module = module;
    this.jwtInterceptorProvider = jwtInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.versionInterceptorProvider = versionInterceptorProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.fingerprintInterceptorProvider = fingerprintInterceptorProvider;
  }

  /**
   * Providers are read in parameter order: jwt, logging, version, converter, then fingerprint. An
   * exception from any of them stops the call before the module runs.
   */
  @Override
  public RefreshTokenInterface get() {
    return provideRefreshTokenInterface(module, jwtInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), versionInterceptorProvider.get(), moshiConverterFactoryProvider.get(), fingerprintInterceptorProvider.get());
  }

  /**
   * Only stores the module and providers; none of the providers is read until get.
   */
  public static NetworkModule_ProvideRefreshTokenInterfaceFactory create(NetworkModule module,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<FingerprintInterceptor> fingerprintInterceptorProvider) {
    return new NetworkModule_ProvideRefreshTokenInterfaceFactory(module, jwtInterceptorProvider, httpLoggingInterceptorProvider, versionInterceptorProvider, moshiConverterFactoryProvider, fingerprintInterceptorProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException, so the authenticator
   * never receives a null interface from this path.
   */
  public static RefreshTokenInterface provideRefreshTokenInterface(NetworkModule instance,
      JwtInterceptor jwtInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      VersionInterceptor versionInterceptor, MoshiConverterFactory moshiConverterFactory,
      FingerprintInterceptor fingerprintInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenInterface(jwtInterceptor, httpLoggingInterceptor, versionInterceptor, moshiConverterFactory, fingerprintInterceptor));
  }
}
