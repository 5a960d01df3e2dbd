/*
 * Declares a Dagger subcomponent, scoped with FragmentScope, that injects a
 * SocialSpaceMembersFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule {
    /**
     * Applying the injector sets the fragment's injected fields and methods from this
     * subcomponent's bindings.
     */
    @Subcomponent
    @FragmentScope
    public interface SocialSpaceMembersFragmentSubcomponent extends AndroidInjector<SocialSpaceMembersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialSpaceMembersFragment> {}
    }
}
