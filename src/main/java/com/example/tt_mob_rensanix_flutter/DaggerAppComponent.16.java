package com.example.tt_mob_rensanix_flutter;

import com.prirovia.loans.EngagementCardViewFactoryMarker;
import com.prirovia.loans.FeedFactoryMarker;
import com.prirovia.loans.GuideImageFactoryMarker;
import com.prirovia.loans.LongInfoGraphicFactoryMarker;
import com.prirovia.loans.PictureCropFactoryMarker;
import com.prirovia.loans.ProfileAllSpacesFactoryMarker;
import com.prirovia.loans.ProfileDetailFactoryMarker;
import com.prirovia.loans.ProfileEditFactoryMarker;
import com.prirovia.loans.SocialActivityFactoryMarker;
import com.prirovia.loans.SpaceCreateFactoryMarker;
import com.prirovia.loans.SpaceCreateLoadingFactoryMarker;
import com.prirovia.loans.SpaceDetailFactoryMarker;
import com.prirovia.loans.SpaceEditFactoryMarker;
import com.prirovia.loans.SpaceMembersFactoryMarker;
import com.prirovia.loans.SpacePremiumSettingsFactoryMarker;
import com.prirovia.loans.WalkThroughActivityFactoryMarker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindEngagmentCardView;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindSpaceCreateLoadingActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindWalkThroughActivity;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileAllSpacesFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialDashboardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceCreateFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule;
import in.rensanix.community.dashboard.ui.SocialFeedFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;
import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment;
import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;
import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialGuideImageFragment;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;

// Factories that create the social fragment, activity and walk-through subcomponents.
// The constructors taking a marker argument only select an overload and delegate to the main one.
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Activity-level factory: it holds only the app component, so each SocialActivity subcomponent
   * it creates hangs directly off the app graph.
   */
  public static final class SocialActivitySubcomponentFactory implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    /**
     * The marker argument is never read, so any value, null included, gives the same factory as
     * the one-argument constructor.
     */
    public SocialActivitySubcomponentFactory(AppComponentImpl appComponent, SocialActivityFactoryMarker marker) {
      this(appComponent);
    }

    public SocialActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent create(
        SocialActivity socialActivity) {
      // Runs before the subcomponent is built, so whatever this call does with the argument
      // happens before any object graph exists for it.
      Preconditions.b(socialActivity);
      // A new subcomponent is built on every call; nothing is cached here, so two calls for the
      // same activity give two separate graphs.
      return new SocialActivitySubcomponentImpl(appComponent,socialActivity,null);
    }
  }

  /**
   * Parent of the walk-through fragment factories below, which take a
   * WalkThroughActivitySubcomponentImpl rather than the social activity one.
   */
  public static final class WalkThroughActivitySubcomponentFactory implements SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public WalkThroughActivitySubcomponentFactory(AppComponentImpl appComponent, WalkThroughActivityFactoryMarker marker) {
      this(appComponent);
    }

    public WalkThroughActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent create(
        WalkThroughActivity walkThroughActivity) {
      Preconditions.b(walkThroughActivity);
      // Each walk-through activity instance gets its own subcomponent; the app component is passed
      // through unchanged.
      return new WalkThroughActivitySubcomponentImpl(appComponent,walkThroughActivity,null);
    }
  }

  /**
   * Built from the app component alone, like the other activity-level factories here.
   */
  public static final class SocialSpaceCreateLoadingActivitySubcomponentFactory implements SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public SocialSpaceCreateLoadingActivitySubcomponentFactory(AppComponentImpl appComponent, SpaceCreateLoadingFactoryMarker marker) {
      this(appComponent);
    }

    public SocialSpaceCreateLoadingActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent create(
        SocialSpaceCreateLoadingActivity socialSpaceCreateLoadingActivity) {
      Preconditions.b(socialSpaceCreateLoadingActivity);
      return new SocialSpaceCreateLoadingActivitySubcomponentImpl(appComponent,socialSpaceCreateLoadingActivity,null);
    }
  }

  /**
   * Built from the app component alone, like the other activity-level factories here.
   */
  public static final class SocialPictureCropActivitySubcomponentFactory implements SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public SocialPictureCropActivitySubcomponentFactory(AppComponentImpl appComponent, PictureCropFactoryMarker marker) {
      this(appComponent);
    }

    public SocialPictureCropActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent create(
        SocialPictureCropActivity socialPictureCropActivity) {
      Preconditions.b(socialPictureCropActivity);
      return new SocialPictureCropActivitySubcomponentImpl(appComponent,socialPictureCropActivity,null);
    }
  }

  /**
   * Fragment-level factory: it keeps both the app component and the owning SocialActivity
   * subcomponent, so every fragment subcomponent it makes is tied to that one activity
   * subcomponent.
   */
  public static final class SocialSpaceMembersFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    /**
     * Fixed at construction. All fragments created through this factory share this parent, not a
     * fresh one.
     */
    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialSpaceMembersFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, SpaceMembersFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialSpaceMembersFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      // Both references are stored as given. Neither is checked here, so a null parent only shows
      // up once the built subcomponent uses it.
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent create(
        SocialSpaceMembersFragment socialSpaceMembersFragment) {
      Preconditions.b(socialSpaceMembersFragment);
      // The parent activity subcomponent is handed on unchanged, so the fragment graph can reach
      // the bindings of that activity.
      return new SocialSpaceMembersFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialSpaceMembersFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialSpacePremiumSettingsFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialSpacePremiumSettingsFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, SpacePremiumSettingsFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialSpacePremiumSettingsFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent create(
        SocialSpacePremiumSettingsFragment socialSpacePremiumSettingsFragment) {
      Preconditions.b(socialSpacePremiumSettingsFragment);
      return new SocialSpacePremiumSettingsFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialSpacePremiumSettingsFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialSpaceEditFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialSpaceEditFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, SpaceEditFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialSpaceEditFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent create(
        SocialSpaceEditFragment socialSpaceEditFragment) {
      Preconditions.b(socialSpaceEditFragment);
      return new SocialSpaceEditFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialSpaceEditFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialSpaceDetailFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialSpaceDetailFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, SpaceDetailFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialSpaceDetailFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent create(
        SocialSpaceDetailFragment socialSpaceDetailFragment) {
      Preconditions.b(socialSpaceDetailFragment);
      return new SocialSpaceDetailFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialSpaceDetailFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialSpaceCreateFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialSpaceCreateFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, SpaceCreateFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialSpaceCreateFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent create(
        SocialSpaceCreateFragment socialSpaceCreateFragment) {
      Preconditions.b(socialSpaceCreateFragment);
      return new SocialSpaceCreateFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialSpaceCreateFragment,null);
    }
  }

  /**
   * Serves SocialFeedFragment through the dashboard binding module; the type names differ, but it
   * is the same factory pattern.
   */
  public static final class SocialFeedFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialFeedFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, FeedFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialFeedFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent create(
        SocialFeedFragment socialFeedFragment) {
      Preconditions.b(socialFeedFragment);
      return new SocialFeedFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialFeedFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialProfileAllSpacesFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialProfileAllSpacesFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, ProfileAllSpacesFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialProfileAllSpacesFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent create(
        SocialProfileAllSpacesFragment socialProfileAllSpacesFragment) {
      Preconditions.b(socialProfileAllSpacesFragment);
      return new SocialProfileAllSpacesFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialProfileAllSpacesFragment,null);
    }
  }

  /**
   * Same shape as the space-members factory: the parent is the SocialActivity subcomponent
   * captured at construction.
   */
  public static final class SocialProfileEditFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialProfileEditFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, ProfileEditFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialProfileEditFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent create(
        SocialProfileEditFragment socialProfileEditFragment) {
      Preconditions.b(socialProfileEditFragment);
      return new SocialProfileEditFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialProfileEditFragment,null);
    }
  }

  /**
   * Serves SocialProfileDetailFragment through the profile-fragment binding module, with the
   * SocialActivity subcomponent as its parent.
   */
  public static final class SocialProfileDetailFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponent;

    public SocialProfileDetailFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent, ProfileDetailFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponent);
    }

    public SocialProfileDetailFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponent) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponent = socialActivitySubcomponent;
    }

    @Override
    public SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent create(
        SocialProfileDetailFragment socialProfileDetailFragment) {
      Preconditions.b(socialProfileDetailFragment);
      return new SocialProfileDetailFragmentSubcomponentImpl(appComponent,socialActivitySubcomponent,socialProfileDetailFragment,null);
    }
  }

  /**
   * A view, not an activity or fragment, yet it is built from the app component alone. Its
   * subcomponent therefore does not depend on any activity subcomponent.
   */
  public static final class SocialEngagementCardViewSubcomponentFactory implements SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public SocialEngagementCardViewSubcomponentFactory(AppComponentImpl appComponent, EngagementCardViewFactoryMarker marker) {
      this(appComponent);
    }

    public SocialEngagementCardViewSubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent create(
        SocialEngagementCardView socialEngagementCardView) {
      Preconditions.b(socialEngagementCardView);
      return new SocialEngagementCardViewSubcomponentImpl(appComponent,socialEngagementCardView,null);
    }
  }

  /**
   * Walk-through fragment factory: its parent is the WalkThroughActivity subcomponent, not the
   * social one, so the fragment sees the walk-through activity's bindings.
   */
  public static final class SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory implements SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    /**
     * Fixed at construction. Every long-infographic fragment made by this factory shares this
     * walk-through parent.
     */
    public final WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent;

    public SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent, LongInfoGraphicFactoryMarker marker) {
      this(appComponent, walkThroughActivitySubcomponent);
    }

    public SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent) {
      this.appComponent = appComponent;
      this.walkThroughActivitySubcomponent = walkThroughActivitySubcomponent;
    }

    @Override
    public SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent create(
        SocialLongInfoGraphicFragment socialLongInfoGraphicFragment) {
      Preconditions.b(socialLongInfoGraphicFragment);
      // The walk-through parent is passed on unchanged alongside the app component.
      return new SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(appComponent,walkThroughActivitySubcomponent,socialLongInfoGraphicFragment,null);
    }
  }

  /**
   * Walk-through fragment factory for the guide image; the parent is the WalkThroughActivity
   * subcomponent, not the social one.
   */
  public static final class SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentFactory implements SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent;

    public SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent, GuideImageFactoryMarker marker) {
      this(appComponent, walkThroughActivitySubcomponent);
    }

    public SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponent) {
      this.appComponent = appComponent;
      this.walkThroughActivitySubcomponent = walkThroughActivitySubcomponent;
    }

    @Override
    public SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent create(
        SocialGuideImageFragment socialGuideImageFragment) {
      Preconditions.b(socialGuideImageFragment);
      // The walk-through parent is passed on unchanged alongside the app component.
      return new SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(appComponent,walkThroughActivitySubcomponent,socialGuideImageFragment,null);
    }
  }
}
