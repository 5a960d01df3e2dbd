/*
 * Dagger module holding the fragment-scoped injector subcomponent for ProfileWidgetSheetFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindProfileWidgetSheetFragment {

  @Subcomponent
  @FragmentScope
  public interface ProfileWidgetSheetFragmentSubcomponent extends AndroidInjector<ProfileWidgetSheetFragment> {
    /**
     * Builds the subcomponent from the fragment instance it will inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileWidgetSheetFragment> {
    }
  }
}
