/*
 * Dagger module declaring a fragment-scoped injector subcomponent for SocialProfileDetailFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindProfileFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialProfileDetailFragmentSubcomponent extends AndroidInjector<SocialProfileDetailFragment> {
    /**
     * Receives the fragment and creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialProfileDetailFragment> {
    }
  }
}
