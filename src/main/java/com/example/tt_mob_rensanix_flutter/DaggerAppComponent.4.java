package com.example.tt_mob_rensanix_flutter;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileAllSpacesFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileWidgetSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePollFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePostFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialDashboardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialGuideImageFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostDetailFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialShareSheet;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceCreateFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment;

import javax.inject.Provider;

// Generated component: the social activity subcomponent implementation, its provider fields
// for the fragment and sheet factories, and the initializer that wires them up.
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one provider per fragment or sheet factory reachable from the social activity. Every
   * provider field stays null until initialize runs, so nothing may read them before then.
   */
  public static final class SocialActivitySubcomponentImpl
      implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent {
    public Provider<
            SocialFragmentBuilderModule_BindSocialEngagementCardFragment
                    .SocialEngagementCardFragmentSubcomponent
                    .Factory>
        socialEngagementCardFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment
                    .SocialEngagementSpaceListFragmentSubcomponent
                    .Factory>
        socialEngagementSpaceListFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment
                    .SocialPremiumSpacePaymentFragmentSubcomponent
                    .Factory>
        socialPremiumSpacePaymentFragmentSubcomponentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory>
        stockWidgetBottomSheetSubcomponentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory>
        placeOrderBottomSheetSubcomponentFactoryProvider;

    public Provider<
            FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet
                    .AddStockToWatchlistBottomSheetSubcomponent
                    .Factory>
        addStockToWatchlistBottomSheetSubcomponentFactoryProvider;

    public Provider<
            FragmentsBuilderModule_BindCreateWatchlistBottomSheet
                    .CreateWatchlistBottomSheetSubcomponent
                    .Factory>
        createWatchlistBottomSheetSubcomponentFactoryProvider;

    public Provider<SocialActivity> socialActivityProvider;

    public Provider<MultipleStackNavigator> provideMultipleStackNavigatorProvider;

    public Provider<
            SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent
                    .Factory>
        socialProfileDetailFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindProfileEditFragment
                    .SocialProfileEditFragmentSubcomponent
                    .Factory>
        socialProfileEditFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindProfileAllSpacesFragment
                    .SocialProfileAllSpacesFragmentSubcomponent
                    .Factory>
        socialProfileAllSpacesFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent
                    .Factory>
        socialFeedFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceCreateFragment
                    .SocialSpaceCreateFragmentSubcomponent
                    .Factory>
        socialSpaceCreateFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceDetailFragment
                    .SocialSpaceDetailFragmentSubcomponent
                    .Factory>
        socialSpaceDetailFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceEditFragment
                    .SocialSpaceEditFragmentSubcomponent
                    .Factory>
        socialSpaceEditFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment
                    .SocialSpacePremiumSettingsFragmentSubcomponent
                    .Factory>
        socialSpacePremiumSettingsFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule
                    .SocialSpaceMembersFragmentSubcomponent
                    .Factory>
        socialSpaceMembersFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment
                    .SocialSpaceSettingsFragmentSubcomponent
                    .Factory>
        socialSpaceSettingsFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment
                    .SocialSpaceDetailMemberInfoSheetFragmentSubcomponent
                    .Factory>
        socialSpaceDetailMemberInfoSheetFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment
                    .SocialReportContentBottomSheetFragmentSubcomponent
                    .Factory>
        socialReportContentBottomSheetFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindProfileWidgetSheetFragment
                    .ProfileWidgetSheetFragmentSubcomponent
                    .Factory>
        profileWidgetSheetFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialCreatePostFragment
                    .SocialCreatePostFragmentSubcomponent
                    .Factory>
        socialCreatePostFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPostDetailFragment
                    .SocialPostDetailFragmentSubcomponent
                    .Factory>
        socialPostDetailFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay
                    .SocialPostCreateCommentOverlayFragmentSubcomponent
                    .Factory>
        socialPostCreateCommentOverlayFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded
                    .SocialPostCreateCommentExpandedFragmentSubcomponent
                    .Factory>
        socialPostCreateCommentExpandedFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog
                    .SocialPostImageFullScreenDialogSubcomponent
                    .Factory>
        socialPostImageFullScreenDialogSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialCreatePollFragment
                    .SocialCreatePollFragmentSubcomponent
                    .Factory>
        socialCreatePollFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialShareSheet
                    .FragmentSocialShareSheetSubcomponent
                    .Factory>
        fragmentSocialShareSheetSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment
                    .SocialPremiumInfographicFragmentSubcomponent
                    .Factory>
        socialPremiumInfographicFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment
                    .SocialPremiumSubscriptionSuccessFragmentSubcomponent
                    .Factory>
        socialPremiumSubscriptionSuccessFragmentSubcomponentFactoryProvider;

    public Provider<
            SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment
                    .SocialLongInfoGraphicFragmentSubcomponent
                    .Factory>
        sFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactoryProvider;

    /**
     * Parent component, fixed for the life of this subcomponent; the factories built below reach
     * it through appComponentOf rather than capturing it directly.
     */
    public final AppComponentImpl appComponent;

    /**
     * Wires every provider field once, from the activity instance this subcomponent was created
     * for. Call it exactly once and before any provider is read; a second call replaces every
     * provider, and a navigator already handed out would no longer match the one later callers
     * get.
     */
    public final void initialize(final SocialActivity socialActivityParam) {
      this.socialEngagementCardFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialEngagementCardFragment
                  .SocialEngagementCardFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialEngagementCardFragment
                    .SocialEngagementCardFragmentSubcomponent
                    .Factory
                get() {
              // get() builds a fresh factory on every call and caches nothing, so two lookups
              // return two distinct factory objects. Parent and subcomponent are resolved at call
              // time, not when initialize runs. The trailing null fills the factory's third
              // constructor argument.
              return new SocialEngagementCardFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialEngagementSpaceListFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment
                  .SocialEngagementSpaceListFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment
                    .SocialEngagementSpaceListFragmentSubcomponent
                    .Factory
                get() {
              // Same shape as the other factory providers: a new factory per get(), with the
              // parent component, this subcomponent and null.
              return new SocialEngagementSpaceListFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialPremiumSpacePaymentFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment
                  .SocialPremiumSpacePaymentFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment
                    .SocialPremiumSpacePaymentFragmentSubcomponent
                    .Factory
                get() {
              // A new payment-fragment factory per get(); no state is shared between calls beyond
              // the two components passed in.
              return new SocialPremiumSpacePaymentFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // The stock and watchlist sheets come from FragmentsBuilderModule rather than the social
      // module, yet are still created against this social subcomponent, so they see its
      // activity-scoped bindings.
      this.stockWidgetBottomSheetSubcomponentFactoryProvider =
          new Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory>() {
            @Override
            public FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory get() {
              return new StockWidgetBottomSheetSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.placeOrderBottomSheetSubcomponentFactoryProvider =
          new Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory>() {
            @Override
            public FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory get() {
              return new PlaceOrderBottomSheetSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.addStockToWatchlistBottomSheetSubcomponentFactoryProvider =
          new Provider<
              FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet
                  .AddStockToWatchlistBottomSheetSubcomponent
                  .Factory>() {
            @Override
            public FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet
                    .AddStockToWatchlistBottomSheetSubcomponent
                    .Factory
                get() {
              return new AddStockToWatchlistBottomSheetSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.createWatchlistBottomSheetSubcomponentFactoryProvider =
          new Provider<
              FragmentsBuilderModule_BindCreateWatchlistBottomSheet
                  .CreateWatchlistBottomSheetSubcomponent
                  .Factory>() {
            @Override
            public FragmentsBuilderModule_BindCreateWatchlistBottomSheet
                    .CreateWatchlistBottomSheetSubcomponent
                    .Factory
                get() {
              return new CreateWatchlistBottomSheetSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // The activity is bound as a fixed instance: every get() returns this same object. Dagger's
      // InstanceFactory rejects a null argument, so socialActivityParam must be non-null.
      this.socialActivityProvider = InstanceFactory.create(socialActivityParam);
      // This step must follow the line above. The navigator factory takes socialActivityProvider
      // by value at this moment; if the two were swapped it would receive a null provider and fail
      // on first use.
      this.provideMultipleStackNavigatorProvider =
          DoubleCheck.provider(
              SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory.create(
                  socialActivityProvider));
      // Profile-detail factory provider; like the others it is unscoped, with a new factory per
      // get().
      this.socialProfileDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent
                    .Factory
                get() {
              return new SocialProfileDetailFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialProfileEditFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindProfileEditFragment
                  .SocialProfileEditFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindProfileEditFragment
                    .SocialProfileEditFragmentSubcomponent
                    .Factory
                get() {
              return new SocialProfileEditFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialProfileAllSpacesFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindProfileAllSpacesFragment
                  .SocialProfileAllSpacesFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindProfileAllSpacesFragment
                    .SocialProfileAllSpacesFragmentSubcomponent
                    .Factory
                get() {
              return new SocialProfileAllSpacesFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // The feed factory is declared under the dashboard binding module; the names differ but the
      // wiring matches the rest.
      this.socialFeedFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent
                    .Factory
                get() {
              return new SocialFeedFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpaceCreateFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceCreateFragment
                  .SocialSpaceCreateFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceCreateFragment
                    .SocialSpaceCreateFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceCreateFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpaceDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceDetailFragment
                  .SocialSpaceDetailFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceDetailFragment
                    .SocialSpaceDetailFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceDetailFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpaceEditFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceEditFragment
                  .SocialSpaceEditFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceEditFragment
                    .SocialSpaceEditFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceEditFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpacePremiumSettingsFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment
                  .SocialSpacePremiumSettingsFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment
                    .SocialSpacePremiumSettingsFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpacePremiumSettingsFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Members-screen factory, bound through the members injection module; built per get() with
      // the same three arguments.
      this.socialSpaceMembersFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule
                  .SocialSpaceMembersFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule
                    .SocialSpaceMembersFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceMembersFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpaceSettingsFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment
                  .SocialSpaceSettingsFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment
                    .SocialSpaceSettingsFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceSettingsFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialSpaceDetailMemberInfoSheetFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment
                  .SocialSpaceDetailMemberInfoSheetFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment
                    .SocialSpaceDetailMemberInfoSheetFragmentSubcomponent
                    .Factory
                get() {
              return new SocialSpaceDetailMemberInfoSheetFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Report-content sheet factory; a new instance per get(), tied to this activity's
      // subcomponent.
      this.socialReportContentBottomSheetFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment
                  .SocialReportContentBottomSheetFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment
                    .SocialReportContentBottomSheetFragmentSubcomponent
                    .Factory
                get() {
              return new SocialReportContentBottomSheetFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.profileWidgetSheetFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindProfileWidgetSheetFragment
                  .ProfileWidgetSheetFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindProfileWidgetSheetFragment
                    .ProfileWidgetSheetFragmentSubcomponent
                    .Factory
                get() {
              return new ProfileWidgetSheetFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialCreatePostFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialCreatePostFragment
                  .SocialCreatePostFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialCreatePostFragment
                    .SocialCreatePostFragmentSubcomponent
                    .Factory
                get() {
              return new SocialCreatePostFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialPostDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPostDetailFragment
                  .SocialPostDetailFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPostDetailFragment
                    .SocialPostDetailFragmentSubcomponent
                    .Factory
                get() {
              return new SocialPostDetailFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Overlay and expanded comment screens get separate factories, so each keeps its own
      // subcomponent even for the same post.
      this.socialPostCreateCommentOverlayFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay
                  .SocialPostCreateCommentOverlayFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay
                    .SocialPostCreateCommentOverlayFragmentSubcomponent
                    .Factory
                get() {
              return new SocialPostCreateCommentOverlayFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialPostCreateCommentExpandedFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded
                  .SocialPostCreateCommentExpandedFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded
                    .SocialPostCreateCommentExpandedFragmentSubcomponent
                    .Factory
                get() {
              return new SocialPostCreateCommentExpandedFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Full-screen image dialog factory; created afresh on each get() like the fragment
      // factories.
      this.socialPostImageFullScreenDialogSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog
                  .SocialPostImageFullScreenDialogSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog
                    .SocialPostImageFullScreenDialogSubcomponent
                    .Factory
                get() {
              return new SocialPostImageFullScreenDialogSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialCreatePollFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialCreatePollFragment
                  .SocialCreatePollFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialCreatePollFragment
                    .SocialCreatePollFragmentSubcomponent
                    .Factory
                get() {
              return new SocialCreatePollFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.fragmentSocialShareSheetSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialShareSheet
                  .FragmentSocialShareSheetSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialShareSheet
                    .FragmentSocialShareSheetSubcomponent
                    .Factory
                get() {
              return new FragmentSocialShareSheetSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialPremiumInfographicFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment
                  .SocialPremiumInfographicFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment
                    .SocialPremiumInfographicFragmentSubcomponent
                    .Factory
                get() {
              return new SocialPremiumInfographicFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      this.socialPremiumSubscriptionSuccessFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment
                  .SocialPremiumSubscriptionSuccessFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment
                    .SocialPremiumSubscriptionSuccessFragmentSubcomponent
                    .Factory
                get() {
              return new SocialPremiumSubscriptionSuccessFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Long-infographic factory provider, assigned to
      // sFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactoryProvider and built with the
      // same three arguments as the rest.
      this.sFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment
                  .SocialLongInfoGraphicFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment
                    .SocialLongInfoGraphicFragmentSubcomponent
                    .Factory
                get() {
              return new SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
      // Guide-image factory provider, assigned last in initialize; nothing else here depends on
      // it, so its position in the order is free.
      this.sFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactoryProvider =
          new Provider<
              SocialFragmentBuilderModule_BindSocialGuideImageFragment
                  .SocialGuideImageFragmentSubcomponent
                  .Factory>() {
            @Override
            public SocialFragmentBuilderModule_BindSocialGuideImageFragment
                    .SocialGuideImageFragmentSubcomponent
                    .Factory
                get() {
              return new SFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(
                  SocialActivitySubcomponentImpl.appComponentOf(SocialActivitySubcomponentImpl.this),
                  SocialActivitySubcomponentImpl.socialActivitySubcomponentOf(SocialActivitySubcomponentImpl.this),
                  null);
            }
          };
    }
  }
}
