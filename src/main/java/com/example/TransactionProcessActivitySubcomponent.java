/*
 * Declares the dagger.android subcomponent that injects a TransactionProcessActivity; its Factory2
 * creates one subcomponent bound to each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TransactionProcessActivitySubcomponent extends AndroidInjector<TransactionProcessActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<TransactionProcessActivity> {}
}
