package com.example;

import com.prirovia.gateway.screens.connect.activity.BrokerChooserActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrokerChooserActivityMembersInjector implements MembersInjector<BrokerChooserActivity> {
  /**
   * Always throws. Injection goes through injectViewModelFactory only.
   */
  @Override
  public void injectMembers(BrokerChooserActivity instance) {
    // Fields are set only through the static inject method.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns the field directly, so it must stay visible to this package.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.connect.activity.BrokerChooserActivity.viewModelFactory")
  public static void injectViewModelFactory(BrokerChooserActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
