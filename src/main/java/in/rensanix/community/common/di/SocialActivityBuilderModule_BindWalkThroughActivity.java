package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ActivityScope;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;

/**
 * This module binds the "Walk Through" as part of the dependency chain.
 *
 * @see WalkThroughActivity
 */
@dagger.Module
public abstract class SocialActivityBuilderModule_BindWalkThroughActivity {

  /**
   * ActivityScope keeps scoped bindings alive only as long as this WalkThroughActivity
   * subcomponent.
   */
  @Subcomponent
  @ActivityScope
  public interface WalkThroughActivitySubcomponent extends
          AndroidInjector<WalkThroughActivity> {

    /**
     * AndroidInjector.Factory builds the subcomponent from the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalkThroughActivity> {}
  }

}
