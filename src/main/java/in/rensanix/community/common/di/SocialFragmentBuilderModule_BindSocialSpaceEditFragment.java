/*
 * Declares a fragment-scoped Dagger subcomponent that injects members into a
 * SocialSpaceEditFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceEditFragment {
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceEditFragmentSubcomponent extends AndroidInjector<SocialSpaceEditFragment> {
        /**
         * Creates the subcomponent from the fragment instance it will inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceEditFragment> {}
    }
}
