package in.rensanix.community.common.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.rensanix.common.ViewScope;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;

/**
 * This module binds the "EngagmentCard View" as part of the dependency chain.
 *
 * @see SocialEngagementCardView
 */
@dagger.Module
public abstract class SocialActivityBuilderModule_BindEngagmentCardView {

  /**
   * Each SocialEngagementCardView injection gets its own subcomponent, so ViewScope bindings are
   * shared only within that one view.
   */
  @Subcomponent
  @ViewScope
  public interface SocialEngagementCardViewSubcomponent extends
          AndroidInjector<SocialEngagementCardView> {

    /**
     * AndroidInjector.Factory builds the subcomponent from the view instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialEngagementCardView> {}
  }
}
