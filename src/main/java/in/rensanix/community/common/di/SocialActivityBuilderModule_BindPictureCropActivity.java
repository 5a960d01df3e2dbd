package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ActivityScope;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;

/**
 * This module binds the "Picture Crop" as part of the dependency chain.
 *
 * @see SocialPictureCropActivity
 */
@dagger.Module
public abstract class SocialActivityBuilderModule_BindPictureCropActivity {

  /**
   * ActivityScope ties scoped bindings to one SocialPictureCropActivity instance; a new activity
   * gets a fresh subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface SocialPictureCropActivitySubcomponent extends
          AndroidInjector<SocialPictureCropActivity> {

    /**
     * The factory receives the activity instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialPictureCropActivity> {}
  }
}
