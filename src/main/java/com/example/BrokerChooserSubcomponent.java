/*
 * Declares a Dagger subcomponent that injects a BrokerChooserActivity, plus the factory that
 * builds one injector for each activity instance passed in.
 */
package com.example;

import com.prirovia.gateway.screens.connect.activity.BrokerChooserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BrokerChooserSubcomponent extends AndroidInjector<BrokerChooserActivity> {
  @Subcomponent.Factory
  interface BrokerChooserSubcomponentFactory extends AndroidInjector.Factory<BrokerChooserActivity> {
  }
}
