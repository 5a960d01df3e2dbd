/*
 * Builds TransactionViewModel objects from a ConfigRepository and a GatewayRepositoryImpl that it
 * reads from two providers. The root component creates one of these factories with create and
 * stores it in its view-model map under TransactionViewModel.class. Each call to get() reads both
 * providers at that moment and constructs a new view model.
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
public final class ConfigBoundFactory implements Factory<TransactionViewModel> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<GatewayRepositoryImpl> dataSourceProvider;

  public ConfigBoundFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> dataSourceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Nothing is cached here. When the two providers are DoubleCheck singletons, as in the root
    // component, every new view model gets the same repository instances.
    return newInstance(configRepositoryProvider.get(), dataSourceProvider.get());
  }

  public static ConfigBoundFactory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> dataSourceProvider) {
    return new ConfigBoundFactory(configRepositoryProvider, dataSourceProvider);
  }

  public static TransactionViewModel newInstance(ConfigRepository configRepository,
      GatewayRepositoryImpl dataSource) {
    return new TransactionViewModel(configRepository, dataSource);
  }
}
