/*
 * Fills the viewModelFactory field of an MFHoldingsActivity. injectMembers resolves a
 * ViewModelFactory and writes it through the static injectViewModelFactory, which can also be
 * called directly.
 */
package com.example;

import com.prirovia.gateway.screens.mutualfunds.activity.MFHoldingsActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MFHoldingsActivityInjector implements MembersInjector<MFHoldingsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MFHoldingsActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MFHoldingsActivity instance) {
    // The provider is asked once per injection, so each activity instance receives whatever
    // ViewModelFactory the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method writes a field of a class in another package, so that field must remain public for
   * the code to compile.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.mutualfunds.activity.MFHoldingsActivity.viewModelFactory")
  public static void injectViewModelFactory(MFHoldingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
