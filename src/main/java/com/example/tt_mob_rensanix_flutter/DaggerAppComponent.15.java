package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileWidgetSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePollFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePostFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialGuideImageFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostDetailFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialShareSheet;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment;
import in.rensanix.community.common.sheets.FragmentSocialShareSheet;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;
import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;
import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;
import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment;
import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment;
import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment;
import in.rensanix.community.spaceDetail.ui.SocialPremiumSubscriptionSuccessFragment;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog;
import in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment;

/**
 * Holds one factory per social-screen fragment type. Every factory follows the same pattern: it
 * keeps the app-level and activity-level component objects it was built with, and on each create
 * call it builds a fresh fragment subcomponent that is tied to both of them.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Builds the subcomponent for SocialEngagementSpaceListFragment. The two parent references are
     * shared with every subcomponent this factory creates; they are not copied for each one.
     */
    public static final class SocialEngagementSpaceListFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory {
        /**
         * Final, so every subcomponent from this factory sees the same app component for the
         * factory's whole life.
         */
        public final AppComponentImpl appComponentImpl;

        /**
         * Lets fragment subcomponents reach bindings scoped to the activity, in addition to those
         * of the app component.
         */
        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        /**
         * The constructor does not null-check its parents. Whatever is passed in is handed on
         * unchanged to every subcomponent built later, so callers must supply non-null components.
         */
        public SocialEngagementSpaceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                    SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent create(SocialEngagementSpaceListFragment socialEngagementSpaceListFragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // exists. The fragment is the seed instance for the new subcomponent, so it must never
            // be null.
            Preconditions.checkNotNull(socialEngagementSpaceListFragment);
            // Every call returns a new subcomponent, and nothing is cached. Each fragment instance
            // therefore gets its own scope, and a factory holds no per-fragment state, so one
            // factory can serve any number of fragments.
            return new SocialEngagementSpaceListFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialEngagementSpaceListFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialEngagementCardFragment, using the same two parents as the
     * other factories here.
     */
    public static final class SocialEngagementCardFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialEngagementCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                               SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent create(SocialEngagementCardFragment socialEngagementCardFragment) {
            // Rejects a null fragment before a subcomponent is built around it.
            Preconditions.checkNotNull(socialEngagementCardFragment);
            // A new subcomponent on every call, so two card fragments never share fragment-scoped
            // objects.
            return new SocialEngagementCardFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialEngagementCardFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialGuideImageFragment. The class name is kept as written
     * because create refers to the matching Impl by that name.
     */
    public static final class SFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                                      SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent create(SocialGuideImageFragment socialGuideImageFragment) {
            Preconditions.checkNotNull(socialGuideImageFragment);
            // The Impl name must stay in step with this factory's name prefix; renaming one
            // without the other breaks this line.
            return new SFBM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialGuideImageFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialLongInfoGraphicFragment, with the same naming pairing as
     * the guide image factory.
     */
    public static final class SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent create(SocialLongInfoGraphicFragment socialLongInfoGraphicFragment) {
            // Throws on a null fragment instead of building a subcomponent with nothing to inject.
            Preconditions.checkNotNull(socialLongInfoGraphicFragment);
            return new SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialLongInfoGraphicFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialPremiumSubscriptionSuccessFragment.
     */
    public static final class SocialPremiumSubscriptionSuccessFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPremiumSubscriptionSuccessFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent create(
                SocialPremiumSubscriptionSuccessFragment socialPremiumSubscriptionSuccessFragment) {
            // Null input is rejected here; the constructor call below never sees it.
            Preconditions.checkNotNull(socialPremiumSubscriptionSuccessFragment);
            return new SocialPremiumSubscriptionSuccessFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPremiumSubscriptionSuccessFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialPremiumInfographicFragment.
     */
    public static final class SocialPremiumInfographicFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPremiumInfographicFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent create(SocialPremiumInfographicFragment socialPremiumInfographicFragment) {
            // Guards the seed fragment against null before construction.
            Preconditions.checkNotNull(socialPremiumInfographicFragment);
            return new SocialPremiumInfographicFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPremiumInfographicFragment);
        }
    }

    /**
     * Builds the subcomponent for FragmentSocialShareSheet, which is bound the same way as the
     * plain fragments.
     */
    public static final class FragmentSocialShareSheetSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public FragmentSocialShareSheetSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                           SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent create(FragmentSocialShareSheet fragmentSocialShareSheet) {
            // A null sheet fails fast here.
            Preconditions.checkNotNull(fragmentSocialShareSheet);
            return new FragmentSocialShareSheetSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, fragmentSocialShareSheet);
        }
    }

    /**
     * Builds the subcomponent for SocialCreatePollFragment.
     */
    public static final class SocialCreatePollFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialCreatePollFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                           SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent create(SocialCreatePollFragment socialCreatePollFragment) {
            // Null input throws here, so the subcomponent always holds a real fragment.
            Preconditions.checkNotNull(socialCreatePollFragment);
            return new SocialCreatePollFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialCreatePollFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialPostImageFullScreenDialog; dialogs share the fragment
     * pattern and the same parents.
     */
    public static final class SocialPostImageFullScreenDialogSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPostImageFullScreenDialogSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent create(SocialPostImageFullScreenDialog socialPostImageFullScreenDialog) {
            // Rejects a null dialog before a subcomponent is created.
            Preconditions.checkNotNull(socialPostImageFullScreenDialog);
            return new SocialPostImageFullScreenDialogSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPostImageFullScreenDialog);
        }
    }

    /**
     * Builds the subcomponent for SocialPostCreateCommentExpandedFragment.
     */
    public static final class SocialPostCreateCommentExpandedFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPostCreateCommentExpandedFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent create(SocialPostCreateCommentExpandedFragment socialPostCreateCommentExpandedFragment) {
            // Null input fails here rather than inside the new subcomponent.
            Preconditions.checkNotNull(socialPostCreateCommentExpandedFragment);
            return new SocialPostCreateCommentExpandedFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPostCreateCommentExpandedFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialPostCreateCommentOverlayFragment. It is separate from the
     * expanded variant, so the two never share a subcomponent.
     */
    public static final class SocialPostCreateCommentOverlayFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPostCreateCommentOverlayFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent create(SocialPostCreateCommentOverlayFragment socialPostCreateCommentOverlayFragment) {
            // Guards the overlay fragment against null.
            Preconditions.checkNotNull(socialPostCreateCommentOverlayFragment);
            return new SocialPostCreateCommentOverlayFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPostCreateCommentOverlayFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialPostDetailFragment.
     */
    public static final class SocialPostDetailFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialPostDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                           SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent create(SocialPostDetailFragment socialPostDetailFragment) {
            // A null detail fragment throws before construction.
            Preconditions.checkNotNull(socialPostDetailFragment);
            return new SocialPostDetailFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialPostDetailFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialCreatePostFragment.
     */
    public static final class SocialCreatePostFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialCreatePostFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                           SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent create(SocialCreatePostFragment socialCreatePostFragment) {
            // Rejects null before a new subcomponent is built.
            Preconditions.checkNotNull(socialCreatePostFragment);
            return new SocialCreatePostFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialCreatePostFragment);
        }
    }

    /**
     * Builds the subcomponent for ProfileWidgetSheetFragment.
     */
    public static final class ProfileWidgetSheetFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public ProfileWidgetSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                             SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent create(ProfileWidgetSheetFragment profileWidgetSheetFragment) {
            // Null input throws here.
            Preconditions.checkNotNull(profileWidgetSheetFragment);
            return new ProfileWidgetSheetFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, profileWidgetSheetFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialReportContentBottomSheetFragment.
     */
    public static final class SocialReportContentBottomSheetFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialReportContentBottomSheetFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent create(SocialReportContentBottomSheetFragment socialReportContentBottomSheetFragment) {
            // Guards against a null sheet before construction.
            Preconditions.checkNotNull(socialReportContentBottomSheetFragment);
            return new SocialReportContentBottomSheetFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialReportContentBottomSheetFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialSpaceDetailMemberInfoSheetFragment.
     */
    public static final class SocialSpaceDetailMemberInfoSheetFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialSpaceDetailMemberInfoSheetFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl,
                SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent create(SocialSpaceDetailMemberInfoSheetFragment socialSpaceDetailMemberInfoSheetFragment) {
            // A null sheet fails fast here.
            Preconditions.checkNotNull(socialSpaceDetailMemberInfoSheetFragment);
            return new SocialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialSpaceDetailMemberInfoSheetFragment);
        }
    }

    /**
     * Builds the subcomponent for SocialSpaceSettingsFragment.
     */
    public static final class SocialSpaceSettingsFragmentSubcomponentFactory
            implements SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponentImpl;

        public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

        public SocialSpaceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                              SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
        }

        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent create(SocialSpaceSettingsFragment socialSpaceSettingsFragment) {
            // Rejects null before creating the subcomponent.
            Preconditions.checkNotNull(socialSpaceSettingsFragment);
            // Each call yields a distinct subcomponent, tied to the same two parents as every
            // other factory built with them.
            return new SocialSpaceSettingsFragmentSubcomponentImpl(appComponentImpl, socialActivitySubcomponentImpl, socialSpaceSettingsFragment);
        }
    }
}
