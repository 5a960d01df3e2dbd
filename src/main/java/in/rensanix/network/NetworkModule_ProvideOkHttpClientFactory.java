/*
 * Builds the OkHttpClient binding. It pulls a JWT interceptor, a logging interceptor, a version
 * interceptor, a refresh-token authenticator and a fingerprint interceptor from their providers
 * and hands them to NetworkModule.provideOkHttpClient. The Retrofit factories in this package take
 * a Provider<OkHttpClient> and wrap it in a Lazy. When they are wired to this factory, its get
 * runs when a Lazy is first read, not when the Retrofit is built. The authenticator comes from
 * RefreshTokenAuthenticator_Factory, which needs a RefreshTokenInterface, and that interface's
 * factory takes the interceptors but no client.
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

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This module instance does the actual construction, and the same reference is passed to the
   * static provideOkHttpClient on every get.
   */
  public final NetworkModule module;

  public final Provider<JwtInterceptor> jwtInterceptorProvider;

  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public final Provider<VersionInterceptor> versionInterceptorProvider;

  /**
   * This provider is read on every get. If it is RefreshTokenAuthenticator_Factory, each read
   * constructs a new authenticator and first requests a RefreshTokenInterface.
   */
  public final Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  public final Provider<FingerprintInterceptor> fingerprintInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<FingerprintInterceptor> fingerprintInterceptorProvider) {
    this.module = module;
    this.jwtInterceptorProvider = jwtInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.versionInterceptorProvider = versionInterceptorProvider;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    this.fingerprintInterceptorProvider = fingerprintInterceptorProvider;
  }

  /**
   * The factory keeps no cache of its own. Every get reads all five providers in parameter order
   * and calls the module again, so whether one client is shared depends on how the component wraps
   * this factory.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, jwtInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), versionInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get(), fingerprintInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the module and providers and calls get on none
   * of them.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<JwtInterceptor> jwtInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<VersionInterceptor> versionInterceptorProvider,
      Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider,
      Provider<FingerprintInterceptor> fingerprintInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, jwtInterceptorProvider, httpLoggingInterceptorProvider, versionInterceptorProvider, refreshTokenAuthenticatorProvider, fingerprintInterceptorProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the client without a factory
   * instance. A null result from the module becomes a NullPointerException here, so null never
   * reaches an injection site.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      JwtInterceptor jwtInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      VersionInterceptor versionInterceptor, RefreshTokenAuthenticator refreshTokenAuthenticator,
      FingerprintInterceptor fingerprintInterceptor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(jwtInterceptor, httpLoggingInterceptor, versionInterceptor, refreshTokenAuthenticator, fingerprintInterceptor));
  }
}
