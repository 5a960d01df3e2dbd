/*
 * Declares the dagger.android subcomponent that injects a ConnectedConsentActivity; its Factory2
 * creates one subcomponent bound to each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.connect.activity.ConnectedConsentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ConnectedConsentActivitySubcomponent extends AndroidInjector<ConnectedConsentActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<ConnectedConsentActivity> {}
}
