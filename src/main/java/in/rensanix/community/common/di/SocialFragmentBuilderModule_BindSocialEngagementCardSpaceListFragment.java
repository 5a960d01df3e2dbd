package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;

/**
 * This module binds the "Engagment card SpaceList Fragment" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment {

  /**
   * Binds SocialEngagementSpaceListFragment; FragmentScope keeps scoped bindings to one instance,
   * so each new fragment gets a fresh subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface SocialEngagementSpaceListFragmentSubcomponent extends
          AndroidInjector<SocialEngagementSpaceListFragment> {

    /**
     * The factory builds the subcomponent from the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialEngagementSpaceListFragment> {}
  }


}
