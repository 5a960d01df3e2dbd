/*
 * Declares a FragmentScope Dagger subcomponent that injects PlaceOrderBottomSheet, plus the
 * Factory that builds an AndroidInjector for each such bottom sheet it is given.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;

@dagger.Module
public abstract class FragmentsBuilderModule_BindBasketFragment {
  @Subcomponent
  @FragmentScope
  public interface PlaceOrderBottomSheetSubcomponent extends AndroidInjector<PlaceOrderBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceOrderBottomSheet> {
    }
  }
}
