/*
 * Constructs an MFHoldingsViewModel from a GatewayRepositoryImpl alone. get() resolves the
 * repository and calls newInstance, which runs the constructor directly.
 */
package com.example;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeadGenViewModelFactory implements Factory<MFHoldingsViewModel> {
  public final Provider<GatewayRepositoryImpl> repositoryProvider;

  public LeadGenViewModelFactory(Provider<GatewayRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MFHoldingsViewModel get() {
    // The constructor runs on every call, so each get() yields a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static LeadGenViewModelFactory create(
      Provider<GatewayRepositoryImpl> repositoryProvider) {
    return new LeadGenViewModelFactory(repositoryProvider);
  }

  /**
   * No null check is needed because a constructor call cannot return null.
   */
  public static MFHoldingsViewModel newInstance(GatewayRepositoryImpl repository) {
    return new MFHoldingsViewModel(repository);
  }
}
