/*
 * Declares a FragmentScope Dagger subcomponent that injects the members of a
 * SocialSpaceDetailFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceDetailFragment {
    /**
     * Bindings not declared here are looked up in the parent component that installs this
     * subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceDetailFragmentSubcomponent extends AndroidInjector<SocialSpaceDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceDetailFragment> {}
    }
}
