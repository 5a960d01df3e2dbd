/*
 * Dagger module declaring a fragment-scoped injector subcomponent for
 * SocialPostCreateCommentOverlayFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay {

  @Subcomponent
  @FragmentScope
  public interface SocialPostCreateCommentOverlayFragmentSubcomponent extends AndroidInjector<SocialPostCreateCommentOverlayFragment> {
    /**
     * Receives the fragment instance and builds the subcomponent that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialPostCreateCommentOverlayFragment> {
    }
  }
}
