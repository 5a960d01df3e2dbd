/*
 * Sets the viewModelFactory field of a LoginFallbackFragment. Because injectMembers throws
 * UnsupportedOperationException, only the static setter is usable.
 */
package com.example;

import com.prirovia.gateway.screens.transaction.activity.LoginFallbackFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransactionActivityMembersInjector implements MembersInjector<LoginFallbackFragment> {
  @Override
  public void injectMembers(LoginFallbackFragment instance) {
    // Fields are set only through the static inject method.
    throw new UnsupportedOperationException();
  }

  /**
   * The fragment sits in another package, so this direct write compiles only while the field is
   * public.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.transaction.activity.LoginFallbackFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFallbackFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
