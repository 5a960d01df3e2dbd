/*
 * Produces the MainApiService by resolving a Retrofit and passing it to
 * AppModule.provideMainApiService, the service's only input.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<MainApiService> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApiService get() {
    // The Retrofit provider and the module method are called on every get(), so each call may
    // yield a separate service unless the component caches it.
    return provideApiService(module, retrofitProvider.get());
  }

  /**
   * Keeps the provider unresolved; nothing is built until get().
   */
  public static ApiServiceFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static MainApiService provideApiService(AppModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides guards the module result, so a null service is not returned as the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
