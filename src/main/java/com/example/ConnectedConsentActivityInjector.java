/*
 * Fills the viewModelFactory field of a ConnectedConsentActivity. injectMembers resolves a
 * ViewModelFactory and writes it through the static injectViewModelFactory, which can also be
 * called directly.
 */
package com.example;

import com.prirovia.gateway.screens.connect.activity.ConnectedConsentActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectedConsentActivityInjector implements MembersInjector<ConnectedConsentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectedConsentActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ConnectedConsentActivity instance) {
    // The provider is asked once per injection, so each activity instance receives whatever
    // ViewModelFactory the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment reaches into a class in another package, so that field must remain public for
   * this to compile.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.connect.activity.ConnectedConsentActivity.viewModelFactory")
  public static void injectViewModelFactory(ConnectedConsentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
