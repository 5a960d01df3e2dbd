/*
 * Declares a Dagger subcomponent, held to FragmentScope, that performs member injection for a
 * SocialPremiumInfographicFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment {
    @Subcomponent
    @FragmentScope
    public interface SocialPremiumInfographicFragmentSubcomponent extends AndroidInjector<SocialPremiumInfographicFragment> {
        /**
         * Takes the fragment instance and returns the injector that fills that fragment's injected
         * members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialPremiumInfographicFragment> {}
    }
}
