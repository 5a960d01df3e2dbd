/*
 * Fills the injectable fields of an AddStockToWatchlistBottomSheet, one static method per field,
 * each writing its argument straight into the named field. Nothing here checks the values or fixes
 * a call order, so the caller decides which fields get set and when; a field that is never
 * injected keeps whatever value the sheet already had.
 */
package com.example.tt_mob_rensanix_flutter.watchlist;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.analytics.AmplitudeAnalytic;
import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.common.navigator.IWatchlistRepository;

@QualifierMetadata
@DaggerGenerated
public final class AddStockToWatchlistBottomSheet_MembersInjector {
    /**
     * The annotation string names the exact field this method writes, so it has to change if that
     * field in AddStockToWatchlistBottomSheet is renamed.
     */
    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet.addWatchlistViewModel")
    public static void injectViewModel(AddStockToWatchlistBottomSheet instance, AddWatchlistViewModel viewModel) {
        // A null argument is simply stored; nothing guards the field.
        instance.addWatchlistViewModel = viewModel;
    }

    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet.amplitudeAnalytic")
    public static void injectAnalytic(AddStockToWatchlistBottomSheet instance,
                                      AmplitudeAnalytic analytic) {
        instance.amplitudeAnalytic = analytic;
    }

    /**
     * Typed over Object, so the stored injector can dispatch to any Android type registered with
     * it.
     */
    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet.androidInjector")
    public static void injectAndroidInjector(AddStockToWatchlistBottomSheet instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet.appNavigator")
    public static void injectNavigator(AddStockToWatchlistBottomSheet instance,
                                       IAppNavigator navigator) {
        instance.appNavigator = navigator;
    }

    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet.watchlistRepository")
    public static void injectRepository(AddStockToWatchlistBottomSheet instance,
                                        IWatchlistRepository repository) {
        instance.watchlistRepository = repository;
    }
}
