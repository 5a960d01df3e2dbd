/*
 * Declares the injector subcomponent for SocialCreatePollFragment under fragment scope.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment;

/**
 * This module binds the "Create Poll" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialCreatePollFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialCreatePollFragmentSubcomponent extends
          AndroidInjector<SocialCreatePollFragment> {

    /**
     * Called with the fragment instance; returns the subcomponent used to inject that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialCreatePollFragment> {}
  }


}
