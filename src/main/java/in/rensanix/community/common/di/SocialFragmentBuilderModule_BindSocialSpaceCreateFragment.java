/*
 * Declares a Dagger subcomponent for member injection into a SocialSpaceCreateFragment, with
 * FragmentScope limiting scoped objects to one subcomponent.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceCreateFragment {
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceCreateFragmentSubcomponent extends AndroidInjector<SocialSpaceCreateFragment> {
        /**
         * Its create method takes the fragment that is to be injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceCreateFragment> {}
    }
}
