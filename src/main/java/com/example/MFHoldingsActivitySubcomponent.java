/*
 * Declares the dagger.android subcomponent that injects an MFHoldingsActivity; its Factory2
 * creates one subcomponent bound to each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.mutualfunds.activity.MFHoldingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MFHoldingsActivitySubcomponent extends AndroidInjector<MFHoldingsActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<MFHoldingsActivity> {}
}
