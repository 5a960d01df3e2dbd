/*
 * Declares the Dagger subcomponent, scoped with FragmentScope, that injects
 * AddStockToWatchlistBottomSheet, and the Factory that creates an AndroidInjector for a given
 * bottom sheet instance.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;

@dagger.Module
public abstract class FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet {
  @Subcomponent
  @FragmentScope
  public interface AddStockToWatchlistBottomSheetSubcomponent extends AndroidInjector<AddStockToWatchlistBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddStockToWatchlistBottomSheet> {
    }
  }
}
