/*
 * Fills the viewModelFactory field of a SmallPlugActivity. injectMembers resolves a
 * ViewModelFactory and writes it through the static injectViewModelFactory, which can also be
 * called directly.
 */
package com.example;

import com.prirovia.gateway.screens.smallplug.activity.SmallPlugActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SmallPlugActivityInjector implements MembersInjector<SmallPlugActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SmallPlugActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SmallPlugActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever
    // ViewModelFactory the provider yields then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method writes a field of a class in another package, so that field must stay public for
   * the code to compile.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.smallplug.activity.SmallPlugActivity.viewModelFactory")
  public static void injectViewModelFactory(SmallPlugActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
