/*
 * Declares a FragmentScope subcomponent injecting StockWidgetBottomSheet, with a Factory that
 * produces an AndroidInjector for each bottom sheet instance passed in.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;

@dagger.Module
public abstract class FragmentsBuilderModule_BindStockWidgetFragment {
  @Subcomponent
  @FragmentScope
  public interface StockWidgetBottomSheetSubcomponent extends AndroidInjector<StockWidgetBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StockWidgetBottomSheet> {
    }
  }
}
