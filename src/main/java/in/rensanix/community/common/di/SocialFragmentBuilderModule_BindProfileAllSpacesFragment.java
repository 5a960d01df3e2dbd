/*
 * Dagger module declaring the fragment-scoped injector subcomponent for
 * SocialProfileAllSpacesFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindProfileAllSpacesFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialProfileAllSpacesFragmentSubcomponent extends AndroidInjector<SocialProfileAllSpacesFragment> {
    /**
     * Takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialProfileAllSpacesFragment> {
    }
  }
}
