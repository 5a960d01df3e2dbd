/*
 * Supplies ApiService to Dagger by delegating to NetworkModule.provideApiService. The module is
 * held directly, while the Retrofit instance comes from a provider that is read on each get.
 * newInstance takes a ready Retrofit for callers that already have one.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModuleRetrofitApiFactory implements Factory<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ModuleRetrofitApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Fetches Retrofit anew on every call, and if the module returns null,
    // checkNotNullFromProvides throws a NullPointerException here.
    return newInstance(module, retrofitProvider.get());
  }

  public static ModuleRetrofitApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ModuleRetrofitApiFactory(module, retrofitProvider);
  }

  public static ApiService newInstance(NetworkModule instance, Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
