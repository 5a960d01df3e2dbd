/*
 * Declares a module whose nested subcomponent, scoped by FragmentScope, injects
 * SocialLongInfoGraphicFragment instances through the AndroidInjector contract. The nested Factory
 * interface creates that subcomponent for each fragment instance.
 */
package in.rensanix.community.walkthrough.domain;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;

@dagger.Module
public abstract class SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment {
  @Subcomponent
  @FragmentScope
  public interface SocialLongInfoGraphicFragmentSubcomponent extends AndroidInjector<SocialLongInfoGraphicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialLongInfoGraphicFragment> {
    }
  }
}
