/*
 * Declares a module whose nested subcomponent, scoped by FragmentScope, injects
 * SocialGuideImageFragment instances through the AndroidInjector contract. The nested Factory
 * interface creates that subcomponent for each fragment.
 */
package in.rensanix.community.walkthrough.domain;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;

@dagger.Module
public abstract class SocialWalkThroughActivityModule_BindSocialGuideImageFragment {
  @Subcomponent
  @FragmentScope
  public interface SocialGuideImageFragmentSubcomponent extends AndroidInjector<SocialGuideImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialGuideImageFragment> {
    }
  }
}
