/*
 * Declares the fragment-scoped injector subcomponent for SocialFeedFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.dashboard.ui.SocialFeedFragment;

/**
 * This module binds the "DashboardFragment" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialDashboardFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialFeedFragmentSubcomponent extends
          AndroidInjector<SocialFeedFragment> {

    /**
     * Receives the fragment instance and yields the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialFeedFragment> {}
  }


}
