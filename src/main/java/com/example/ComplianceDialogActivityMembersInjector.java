package com.example;

import com.prirovia.gateway.screens.common.ComplianceDialogActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ComplianceDialogActivityMembersInjector implements MembersInjector<ComplianceDialogActivity> {
  /**
   * Always throws, so callers must use injectViewModelFactory.
   */
  @Override
  public void injectMembers(ComplianceDialogActivity instance) {
    // Fields are set only through the static inject method.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly, so the field must stay non-private. The value stored is of the
   * ViewModelFactory type.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.common.ComplianceDialogActivity.viewModelFactory")
  public static void injectViewModelFactory(ComplianceDialogActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
