/*
 * Declares the dagger.android subcomponent that injects a LoginFallbackFragment; its Factory2
 * creates one subcomponent bound to each fragment instance.
 */
package com.example;

import com.prirovia.gateway.screens.transaction.activity.LoginFallbackFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TransactionActivitySubcomponent extends AndroidInjector<LoginFallbackFragment> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<LoginFallbackFragment> {}
}
