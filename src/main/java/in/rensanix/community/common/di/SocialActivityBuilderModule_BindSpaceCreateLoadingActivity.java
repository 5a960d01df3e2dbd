package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ActivityScope;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;

/**
 * This module binds the "Space Create Loading Activity" as part of the dependency chain.
 *
 * @see SocialSpaceCreateLoadingActivity
 */
@dagger.Module
public abstract class SocialActivityBuilderModule_BindSpaceCreateLoadingActivity {

  /**
   * ActivityScope keeps scoped bindings for one SocialSpaceCreateLoadingActivity; a new activity
   * instance gets new ones.
   */
  @Subcomponent
  @ActivityScope
  public interface SocialSpaceCreateLoadingActivitySubcomponent extends
          AndroidInjector<SocialSpaceCreateLoadingActivity> {

    /**
     * The factory takes the activity being injected and creates its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialSpaceCreateLoadingActivity> {}
  }

}
