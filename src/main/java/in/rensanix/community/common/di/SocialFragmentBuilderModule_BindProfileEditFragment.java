/*
 * Declares the injector subcomponent for SocialProfileEditFragment, with fragment scope.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment;

/**
 * This module binds the "ProfileEdit" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindProfileEditFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialProfileEditFragmentSubcomponent extends
          AndroidInjector<SocialProfileEditFragment> {

    /**
     * Given the fragment instance, builds the subcomponent that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialProfileEditFragment> {}
  }


}
