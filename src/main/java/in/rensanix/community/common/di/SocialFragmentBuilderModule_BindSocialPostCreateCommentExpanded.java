/*
 * Dagger module declaring a fragment-scoped injector subcomponent for
 * SocialPostCreateCommentExpandedFragment.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded {

  @Subcomponent
  @FragmentScope
  public interface SocialPostCreateCommentExpandedFragmentSubcomponent extends AndroidInjector<SocialPostCreateCommentExpandedFragment> {
    /**
     * Takes the fragment and creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialPostCreateCommentExpandedFragment> {
    }
  }
}
