/*
 * Declares a Dagger subcomponent that injects a ComplianceDialogActivity, plus the factory that
 * builds one injector for each activity instance passed in.
 */
package com.example;

import com.prirovia.gateway.screens.common.ComplianceDialogActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ComplianceDialogSubcomponent extends AndroidInjector<ComplianceDialogActivity> {
  @Subcomponent.Factory
  interface ComplianceDialogSubcomponentFactory extends AndroidInjector.Factory<ComplianceDialogActivity> {
  }
}
