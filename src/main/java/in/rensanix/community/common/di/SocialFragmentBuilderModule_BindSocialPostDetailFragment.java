/*
 * Dagger module declaring the fragment-scoped injector subcomponent for SocialPostDetailFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPostDetailFragment {

  /**
   * Scoped bindings live as long as this subcomponent, one per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SocialPostDetailFragmentSubcomponent extends AndroidInjector<SocialPostDetailFragment> {
    /**
     * Creates the subcomponent from the fragment instance it will inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialPostDetailFragment> {
    }
  }
}
