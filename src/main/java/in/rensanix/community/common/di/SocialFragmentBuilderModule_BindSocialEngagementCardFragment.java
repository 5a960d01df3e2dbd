package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment;

/**
 * This module binds the "Engagment card Fragment" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialEngagementCardFragment {

  /**
   * FragmentScope ties scoped bindings to one SocialEngagementCardFragment; they are kept apart
   * from the view-scoped card view injector.
   */
  @Subcomponent
  @FragmentScope
  public interface SocialEngagementCardFragmentSubcomponent extends
          AndroidInjector<SocialEngagementCardFragment> {

    /**
     * The factory receives the fragment instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialEngagementCardFragment> {}
  }


}
