/*
 * Writes the Android injector and the watchlist repository into a CreateWatchlistBottomSheet's
 * fields, one static method each, with no validation and no required order between them.
 */
package com.example.tt_mob_rensanix_flutter.watchlist;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IWatchlistRepository;

@QualifierMetadata
@DaggerGenerated
public final class CreateWatchlistBottomSheet_MembersInjector {
    /**
     * The signature string ties this method to the androidInjector field by its full name, so
     * renaming that field means updating this string.
     */
    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet.androidInjector")
    public static void injectAndroidInjector(CreateWatchlistBottomSheet instance,
                                             DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet.watchlistRepository")
    public static void injectRepository(CreateWatchlistBottomSheet instance,
                                        IWatchlistRepository repository) {
        instance.watchlistRepository = repository;
    }
}
