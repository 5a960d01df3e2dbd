/*
 * Declares the injector subcomponent for SocialCreatePostFragment under fragment scope.
 */
package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.FragmentScope;
import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;

/**
 * This module binds the "Create Post" as part of the dependency chain.
 */

@dagger.Module
public abstract class SocialFragmentBuilderModule_BindSocialCreatePostFragment {

  @Subcomponent
  @FragmentScope
  public interface SocialCreatePostFragmentSubcomponent extends
          AndroidInjector<SocialCreatePostFragment> {

    /**
     * Creates the subcomponent from the fragment it is about to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialCreatePostFragment> {}
  }


}
