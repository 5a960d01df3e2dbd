package com.example.tt_mob_rensanix_flutter.watchlist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.analytics.AmplitudeAnalytic;
import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.common.navigator.IWatchlistRepository;

/**
 * Field injection helpers for the bottom sheet; each one assigns a single field and does no null
 * checks.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddStockToWatchlistBottomSheet_MembersInjector implements MembersInjector<AddStockToWatchlistBottomSheet> {
    @InjectedFieldSignature
    public static void injectViewModel(AddStockToWatchlistBottomSheet instance, AddWatchlistViewModel viewModel) {
        instance.addWatchlistViewModel = viewModel;
    }

    @InjectedFieldSignature
    public static void injectAnalytic(AddStockToWatchlistBottomSheet instance,
                                      AmplitudeAnalytic analytic) {
        instance.amplitudeAnalytic = analytic;
    }

    @InjectedFieldSignature
    public static void injectAndroidInjector(AddStockToWatchlistBottomSheet instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @InjectedFieldSignature
    public static void injectNavigator(AddStockToWatchlistBottomSheet instance,
                                       IAppNavigator navigator) {
        instance.appNavigator = navigator;
    }

    @InjectedFieldSignature
    public static void injectRepository(AddStockToWatchlistBottomSheet instance,
                                        IWatchlistRepository repository) {
        instance.watchlistRepository = repository;
    }
}
