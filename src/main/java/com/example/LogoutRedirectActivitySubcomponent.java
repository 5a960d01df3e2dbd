/*
 * Declares the dagger.android subcomponent that injects a LogoutRedirectActivity; its Factory2
 * creates one subcomponent bound to each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.common.LogoutRedirectActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LogoutRedirectActivitySubcomponent extends AndroidInjector<LogoutRedirectActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<LogoutRedirectActivity> {}
}
