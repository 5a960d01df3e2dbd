/*
 * Declares the FragmentScope subcomponent that injects CreateWatchlistBottomSheet and its Factory,
 * which creates an AndroidInjector for the bottom sheet instance passed in.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;

@dagger.Module
public abstract class FragmentsBuilderModule_BindCreateWatchlistBottomSheet {
  @Subcomponent
  @FragmentScope
  public interface CreateWatchlistBottomSheetSubcomponent extends AndroidInjector<CreateWatchlistBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateWatchlistBottomSheet> {
    }
  }
}
