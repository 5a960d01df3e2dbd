/*
 * Declares the dagger.android subcomponent that injects a LeadGenActivity; Factory2 creates one
 * subcomponent for each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LeadGenActivitySubcomponent extends AndroidInjector<LeadGenActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<LeadGenActivity> {}
}
