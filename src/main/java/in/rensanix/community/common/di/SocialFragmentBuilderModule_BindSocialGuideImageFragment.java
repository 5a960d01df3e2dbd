/*
 * Declares the fragment-scoped injector subcomponent for SocialGuideImageFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;

/**
 * This module binds the GuideImageFragment
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialGuideImageFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialGuideImageFragmentSubcomponent extends
          AndroidInjector<SocialGuideImageFragment> {

    /**
     * Builds, from the fragment instance, the subcomponent that performs its injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialGuideImageFragment> {}
  }

}
