/*
 * Fills the viewModelFactory field of a LogoutRedirectActivity. injectMembers resolves a
 * ViewModelFactory and writes it through the static injectViewModelFactory, which can also be
 * called directly.
 */
package com.example;

import com.prirovia.gateway.screens.common.LogoutRedirectActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LogoutRedirectActivityInjector implements MembersInjector<LogoutRedirectActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LogoutRedirectActivityInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(LogoutRedirectActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever
    // ViewModelFactory the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment targets a class in another package, so that field must stay public for this to
   * compile.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.common.LogoutRedirectActivity.viewModelFactory")
  public static void injectViewModelFactory(LogoutRedirectActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
