/*
 * Builds a ConfigUseCase for Dagger from two providers, one for ConfigRepository and one for
 * GatewayRepositoryImpl. create only stores the providers, and nothing is fetched until get. get
 * pulls one value from each provider and hands both to newInstance, which is the plain constructor
 * call for callers that already hold the two objects.
 */
package com.example;

import com.prirovia.gateway.data.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigUseCaseFactory implements Factory<ConfigUseCase> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<GatewayRepositoryImpl> dataSourceProvider;

  public ConfigUseCaseFactory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> dataSourceProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ConfigUseCase get() {
    // Asks both providers on every call and constructs a fresh ConfigUseCase each time, because
    // this class keeps no instance between calls.
    return newInstance(configRepositoryProvider.get(), dataSourceProvider.get());
  }

  public static ConfigUseCaseFactory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GatewayRepositoryImpl> dataSourceProvider) {
    return new ConfigUseCaseFactory(configRepositoryProvider, dataSourceProvider);
  }

  public static ConfigUseCase newInstance(ConfigRepository configRepository,
      GatewayRepositoryImpl dataSource) {
    return new ConfigUseCase(configRepository, dataSource);
  }
}
