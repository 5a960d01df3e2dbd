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
  public final AppComponent networkComponent;

  public HttpLoggingInterceptorFactory(AppComponent networkComponent) {
    this.networkComponent = networkComponent;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(networkComponent);
  }

  public static HttpLoggingInterceptorFactory create(AppComponent networkComponent) {
    return new HttpLoggingInterceptorFactory(networkComponent);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppComponent networkComponent) {
    // This throws when the component returns null, so consumers never get a null interceptor.
    return Preconditions.e(networkComponent.httpLoggingInterceptor());
  }
}
