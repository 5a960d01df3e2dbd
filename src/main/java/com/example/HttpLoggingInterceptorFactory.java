/*
 * Dagger factory that supplies an OkHttp HttpLoggingInterceptor. It asks the held module for one
 * on every get call and does no caching of its own.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final CoreModule networkComponent;

  public HttpLoggingInterceptorFactory(CoreModule networkComponent) {
    this.networkComponent = networkComponent;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(networkComponent);
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static HttpLoggingInterceptorFactory create(CoreModule networkComponent) {
    return new HttpLoggingInterceptorFactory(networkComponent);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(CoreModule networkComponent) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(networkComponent.httpLoggingInterceptor());
  }
}
