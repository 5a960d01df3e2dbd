/*
 * Declares a FragmentScope Dagger subcomponent whose injector fills the injected members of a
 * SocialSpaceSettingsFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment {
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceSettingsFragmentSubcomponent extends AndroidInjector<SocialSpaceSettingsFragment> {
        /**
         * The factory takes the fragment instance and yields that instance's own subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceSettingsFragment> {}
    }
}
