/*
 * Declares the dagger.android subcomponent that injects a SmallPlugActivity; its Factory2 creates
 * one subcomponent bound to each activity instance.
 */
package com.example;

import com.prirovia.gateway.screens.smallplug.activity.SmallPlugActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SmallPlugActivitySubcomponent extends AndroidInjector<SmallPlugActivity> {
  @Subcomponent.Factory
  interface Factory2 extends AndroidInjector.Factory<SmallPlugActivity> {}
}
