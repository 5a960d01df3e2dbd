/*
 * Declares a fragment-scoped Dagger subcomponent whose injector fills the injected members of a
 * SocialSpacePremiumSettingsFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment {
    /**
     * It reads bindings from its parent component, and objects marked FragmentScope are kept once
     * per subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialSpacePremiumSettingsFragmentSubcomponent extends AndroidInjector<SocialSpacePremiumSettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpacePremiumSettingsFragment> {}
    }
}
