/*
 * Constructs a GatewayViewModel from a ConfigRepository and a GatewayRepositoryImpl. get()
 * resolves both providers and calls newInstance, which runs the constructor directly, without a
 * module or a null check.
 */
package com.example;

import com.prirovia.gateway.data.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GatewayViewModelFactory implements Factory<GatewayViewModel> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<GatewayRepositoryImpl> repositoryProvider;

  public GatewayViewModelFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> repositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GatewayViewModel get() {
    // The constructor runs on every call, so each get() yields a new view model; the repositories
    // it receives are new too unless their bindings are cached.
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GatewayViewModelFactory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> repositoryProvider) {
    return new GatewayViewModelFactory(configRepositoryProvider, repositoryProvider);
  }

  /**
   * Static so it can build the view model from existing instances without creating a factory.
   */
  public static GatewayViewModel newInstance(ConfigRepository configRepository,
      GatewayRepositoryImpl repository) {
    return new GatewayViewModel(configRepository, repository);
  }
}
