/*
 * Dagger members injector that sets TransactionProcessActivity.activityDependency from a
 * ViewModelFactory provider. The provider is read on every injectMembers call.
 */
package com.example;

import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionProcessActivityMembersInjector implements MembersInjector<TransactionProcessActivity> {
  private final Provider<ViewModelFactory> activityDependencyProvider;

  public TransactionProcessActivityMembersInjector(Provider<ViewModelFactory> activityDependencyProvider) {
    this.activityDependencyProvider = activityDependencyProvider;
  }

  @Override
  public void injectMembers(TransactionProcessActivity instance) {
    // The provider is read once per injection. Whether activities share one factory therefore
    // depends on the provider, not on this class.
    injectActivityDependency(instance, activityDependencyProvider.get());
  }

  @InjectedFieldSignature("com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity.activityDependency")
  public static void injectActivityDependency(TransactionProcessActivity instance, ViewModelFactory activityDependency) {
    // A plain field write with no null check, so a null passed by the caller is stored as it is.
    instance.activityDependency = activityDependency;
  }
}
