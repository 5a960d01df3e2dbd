/*
 * Declares a Dagger subcomponent that injects a ConnectActivity, plus the factory that builds one
 * injector for each activity instance passed in.
 */
package com.example;

import com.prirovia.gateway.screens.connect.activity.ConnectActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ConnectSubcomponent extends AndroidInjector<ConnectActivity> {
  @Subcomponent.Factory
  interface ConnectSubcomponentFactory extends AndroidInjector.Factory<ConnectActivity> {
  }
}
