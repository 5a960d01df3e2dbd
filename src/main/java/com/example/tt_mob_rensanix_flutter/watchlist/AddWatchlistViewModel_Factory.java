/*
 * Creates AddWatchlistViewModel instances by taking one value from each of two providers, the
 * watchlist repository and the resource helper, and passing them to the constructor through
 * newInstance.
 */
package com.example.tt_mob_rensanix_flutter.watchlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.navigator.IWatchlistRepository;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddWatchlistViewModel_Factory implements Factory<AddWatchlistViewModel> {

    public Provider<IWatchlistRepository> repositoryProvider;

    public Provider<ResourceHelper> resourceHelperProvider;

    @Override
    public AddWatchlistViewModel get() {
        return newInstance(repositoryProvider.get(), resourceHelperProvider.get());
    }

    /**
     * Being static, this lets a caller that already holds both values build a view model without
     * going through the providers.
     */
    public static AddWatchlistViewModel newInstance(IWatchlistRepository repository,
                                                    ResourceHelper resourceHelper) {
        return new AddWatchlistViewModel(repository, resourceHelper);
    }

}
