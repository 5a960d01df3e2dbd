/*
 * Declares the fragment-scoped injector subcomponent for SocialLongInfoGraphicFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;

/**
 * This module binds the LongInfoGraphicFragment
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialLongInfoGraphicFragmentSubcomponent extends
          AndroidInjector<SocialLongInfoGraphicFragment> {

    /**
     * Given the fragment instance, returns the subcomponent that injects its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialLongInfoGraphicFragment> {}
  }

}
