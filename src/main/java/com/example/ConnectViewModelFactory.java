/*
 * Constructs a BrokerChooserViewModel from a ConfigRepository and a GatewayRepositoryImpl. get()
 * resolves both providers and calls newInstance, which invokes the constructor directly, with no
 * module involved.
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
public final class ConnectViewModelFactory implements Factory<BrokerChooserViewModel> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<GatewayRepositoryImpl> repositoryProvider;

  public ConnectViewModelFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> repositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrokerChooserViewModel get() {
    // Each call runs the constructor again, so every get() yields a distinct view model instance.
    return newInstance(configRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ConnectViewModelFactory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> repositoryProvider) {
    return new ConnectViewModelFactory(configRepositoryProvider, repositoryProvider);
  }

  /**
   * No null check is needed because a constructor call cannot return null; this method also lets
   * code outside the component build the view model from instances it already has.
   */
  public static BrokerChooserViewModel newInstance(ConfigRepository configRepository,
      GatewayRepositoryImpl repository) {
    return new BrokerChooserViewModel(configRepository, repository);
  }
}
