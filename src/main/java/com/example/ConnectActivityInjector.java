/*
 * Fills the viewModelFactory field of a ConnectActivity. injectMembers resolves a ViewModelFactory
 * and writes it through the static injectViewModelFactory, which can also be called directly.
 */
package com.example;

import com.prirovia.gateway.screens.connect.activity.ConnectActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectActivityInjector implements MembersInjector<ConnectActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConnectActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ConnectActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever
    // ViewModelFactory the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This static method assigns a field of a class in another package, so that field must stay
   * public for the code to compile.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.connect.activity.ConnectActivity.viewModelFactory")
  public static void injectViewModelFactory(ConnectActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
