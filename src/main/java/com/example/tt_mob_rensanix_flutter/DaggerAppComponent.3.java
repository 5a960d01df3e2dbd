/*
 * Builds the objects that two screens need and hands them over. MainActivitySubcomponentImpl fills
 * a MainActivity from services held by a shared AppComponentImpl. It also builds a fresh
 * user-fetching use case each time it fills one. SocialActivitySubcomponentImpl gives a
 * SocialActivity a screen-scoped navigator and a dispatching injector. That injector routes each
 * activity, view or fragment class to the factory that fills it. Both subcomponents keep a
 * reference to the same AppComponentImpl, which must be passed in before their initialize step
 * runs. Each owns only per-screen providers, and app-wide objects come through static accessors on
 * AppComponentImpl.
 */
package com.example.tt_mob_rensanix_flutter;

import android.content.SharedPreferences;
import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet;
import com.example.tt_mob_rensanix_flutter.network.UserApiService;
import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet;
import com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.MainActivityComponentTag;
import com.prirovia.loans.SocialActivityComponentTag;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;
import in.rensanix.common.user.UserApiInterface;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;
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
import in.rensanix.community.common.sheets.FragmentSocialShareSheet;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.dashboard.ui.SocialFeedFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;
import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;
import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;
import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;
import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment;
import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;
import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment;
import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;
import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment;
import in.rensanix.community.spaceDetail.ui.SocialPremiumSubscriptionSuccessFragment;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;
import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment;
import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;
import in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;
import in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog;
import in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment;
import in.rensanix.network.ProductApiInterface;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the per-screen subcomponent classes. It has no state of its own, and each
 * nested class reaches application-wide bindings only through the AppComponentImpl it is given.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * One instance serves one MainActivity. The user API provider it owns lives as long as this
   * object, while every other dependency is read from appComponent at injection time.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Assigned once in initialize and wrapped in SingleCheck, so the first get() result is cached
     * and reused by every later createUserApiService call on this subcomponent. SingleCheck does
     * not lock, so two threads racing on the first call could each build a value.
     */
    public Provider<UserApiInterface> userApiInterfaceProvider;

    /**
     * Self reference kept so it can be handed to child factories; here it is only stored.
     */
    public final MainActivitySubcomponentImpl self = this;

    /**
     * Shared parent graph. It must be set before initialize runs, because initialize reads the
     * retrofit instance from it straight away.
     */
    public final AppComponentImpl appComponent;

    // The tag argument is unused; it only selects this overload.
    public MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivity activityParam, MainActivityComponentTag tag) {
      this(appComponent, activityParam);
    }

    /**
     * The tag-taking overload ends up here, so both constructors do the same work in the same
     * order.
     */
    public MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivity activityParam) {
      // This assignment has to come before initialize. Initialize passes appComponent to
      // getRetrofitBasket at once, and swapping the two lines would hand that call a null
      // component.
      this.appComponent = appComponent;

      initialize(activityParam);
    }

    /**
     * The activity argument is accepted but not read. Only the user API provider is set up here,
     * so every other binding is resolved lazily per injection.
     */
    public final void initialize(MainActivity mainActivityParam) {
      // The factory is given the retrofit object fetched now, not a provider of it. So the
      // retrofit instance in use when this subcomponent is built is the one its user API interface
      // is created from.
      userApiInterfaceProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiInterfaceFactory.create(AppComponentImpl.getRetrofitBasket(appComponent)));
    }

    /**
     * Entry point the activity calls. It delegates so the injected instance can also be returned
     * by injectMainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Fills fields in a fixed order and returns the same instance so callers can chain. The return
     * value may be ignored, as the annotation allows.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      // The dispatching injector comes from the app graph, not from this subcomponent. Fragments
      // injected through MainActivity are therefore resolved by the app-level map.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponent));
      // A new use case, with a new UserApiService, is built on every injection; only the user API
      // interface inside it is shared through the SingleCheck provider.
      MainActivity_MembersInjector.injectUserFetchUsecase(instance, createUserFetchUsecase());
      // The provider result is cast to MoshiProvider because the app-level accessor returns a raw
      // provider type. A wrong binding would fail here with ClassCastException.
      MainActivity_MembersInjector.injectMoshiProvider(instance, (MoshiProvider) AppComponentImpl.getMoshiProvider(appComponent).get());
      // This field and the read-repo field two lines below are both filled from
      // getSocialUserProfileRepo. If that provider is scoped they hold the same object; if not,
      // each get() builds its own.
      MainActivity_MembersInjector.injectSocialUserProfileRepo(instance, (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      // SharedPreferences comes from the app graph, so every activity injected this way reads the
      // same binding.
      MainActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) AppComponentImpl.getSharedPreferences(appComponent).get());
      MainActivity_MembersInjector.injectSocialUserProfileReadRepo(instance, (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      // DoubleCheck.lazy delays creating the custom tabs session until the activity first calls
      // get() on the Lazy. Later calls return that cached value, guarded by a lock.
      MainActivity_MembersInjector.injectCustomTabsSession(instance, DoubleCheck.lazy(AppComponentImpl.getCustomTabsSession(appComponent)));
      // Returning the argument lets injectMainActivity be used as an expression. No copy is made.
      return instance;
    }

    /**
     * Combines three sources: the cached user API interface from this subcomponent, the product
     * API interface from the app provider, and the auth API interface passed as the app accessor
     * returns it, with no get() call.
     */
    public final UserApiService createUserApiService() {
      // Each call builds a new UserApiService. With the SingleCheck cache, two calls share the
      // same user API interface but not the same service object.
      return new UserApiService(userApiInterfaceProvider.get(), (ProductApiInterface) AppComponentImpl.getProductApiInterface(appComponent).get(), AppComponentImpl.getAuthApiInterface(appComponent));
    }

    /**
     * Builds a use case around a newly made UserApiService. Calling it twice gives two independent
     * use cases.
     */
    public final UserFetchUsecase createUserFetchUsecase() {
      return new UserFetchUsecase(createUserApiService());
    }
  }

  /**
   * One instance serves one SocialActivity. It holds 31 child-factory providers plus the activity
   * and navigator providers, and turns them into the class-to-factory map that routes later
   * injection requests.
   */
  public static final class SocialActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent {
    /**
     * Each child-factory provider is an anonymous class made in initialize. Its get() builds a new
     * factory on every call instead of caching one.
     */
    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory> socialEngagementCardFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory> socialEngagementSpaceListFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory> socialPremiumSpacePaymentFragmentFactoryProvider;

    /**
     * The four providers for the stock widget, order and watchlist sheets let those shared sheets
     * be injected while hosted by SocialActivity. They use the same map as the social fragments.
     */
    public Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory> stockWidgetBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory> placeOrderBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory> addStockToWatchlistBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory> createWatchlistBottomSheetFactoryProvider;

    /**
     * Wraps the activity instance passed to initialize. The navigator factory is built from this
     * provider, so both refer to the same activity.
     */
    public Provider<SocialActivity> socialActivityProvider;

    /**
     * Held through DoubleCheck, so the navigator is created once on first get() and every later
     * caller on this subcomponent gets the same instance.
     */
    public Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

    /**
     * Like the providers above it, this is registered in the injector map under its fragment
     * class. Renaming or removing a field here also means changing the matching put in
     * getInjectorFactories.
     */
    public Provider<SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory> socialProfileDetailFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory> socialProfileEditFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory> socialProfileAllSpacesFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory> socialFeedFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory> socialSpaceCreateFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory> socialSpaceDetailFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory> socialSpaceEditFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory> socialSpacePremiumSettingsFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory> socialSpaceMembersFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory> socialSpaceSettingsFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory> socialSpaceDetailMemberInfoSheetFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory> socialReportContentBottomSheetFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory> profileWidgetSheetFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory> socialCreatePostFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory> socialPostDetailFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory> socialPostCreateCommentOverlayFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory> socialPostCreateCommentExpandedFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory> socialPostImageFullScreenDialogFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory> socialCreatePollFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory> fragmentSocialShareSheetFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory> socialPremiumInfographicFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory> socialPremiumSubscriptionSuccessFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory> socialLongInfoGraphicFragmentFactoryProvider;

    /**
     * Last of the 31 child-factory providers. The count of these fields plus the six activity and
     * view entries from appComponent gives the 37 entries the injector map is sized for.
     */
    public Provider<SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory> socialGuideImageFragmentFactoryProvider;

    /**
     * Handed to every child factory through getSelf, so child subcomponents can reach this
     * subcomponent's navigator and injector.
     */
    public final SocialActivitySubcomponentImpl self = this;

    /**
     * Shared app graph, read by child factories through getAppComponent when they build their
     * subcomponents.
     */
    public final AppComponentImpl appComponent;

    // The tag argument is unused; it only selects this overload.
    public SocialActivitySubcomponentImpl(AppComponentImpl appComponent, SocialActivity instance, SocialActivityComponentTag tag) {
      this(appComponent, instance);
    }

    /**
     * The tag overload delegates here, so appComponent is always assigned before initialize.
     */
    public SocialActivitySubcomponentImpl(AppComponentImpl appComponent, SocialActivity instance) {
      // Assigned before initialize so the component is already in place when child factories are
      // later built from the providers set up there.
      this.appComponent = appComponent;
      initialize(instance);
    }

    /**
     * Sets up each provider field once. The anonymous providers read appComponent and self only
     * when get() is called, so creating them here does no work yet.
     */
    public final void initialize(final SocialActivity socialActivityParam) {
      // Each anonymous provider calls the static accessors with the outer instance instead of
      // reading fields directly. Every factory built later is tied to this subcomponent and its
      // appComponent.
      this.socialEngagementCardFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory get() {
          return new SocialEngagementCardFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialEngagementSpaceListFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory get() {
          return new SocialEngagementSpaceListFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPremiumSpacePaymentFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory get() {
          // Unlike the two providers above, this factory and several below are built with an extra
          // null argument. The argument is passed exactly as written for each factory type.
          return new SocialPremiumSpacePaymentFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.stockWidgetBottomSheetFactoryProvider = new Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory get() {
          return new StockWidgetBottomSheetSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.placeOrderBottomSheetFactoryProvider = new Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory get() {
          return new PlaceOrderBottomSheetSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.addStockToWatchlistBottomSheetFactoryProvider = new Provider<FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory get() {
          return new AddStockToWatchlistBottomSheetSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.createWatchlistBottomSheetFactoryProvider = new Provider<FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory get() {
          return new CreateWatchlistBottomSheetSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      // Must run before the next line, which hands socialActivityProvider to the navigator
      // factory. If the order were swapped, the navigator factory would get a null provider.
      this.socialActivityProvider = InstanceFactory.create(socialActivityParam);
      // The navigator is made from the activity, and DoubleCheck keeps a single instance per
      // subcomponent. So injectSocialActivity and child fragments reading it through
      // getMultipleStackNavigatorProvider share one navigator.
      this.multipleStackNavigatorProvider = DoubleCheck.provider(SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory.create(socialActivityProvider));
      // The profile detail provider and the others through the space members one pass a trailing
      // null. From the space settings provider onward the factories take only the component and
      // self.
      this.socialProfileDetailFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory get() {
          return new SocialProfileDetailFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialProfileEditFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory get() {
          return new SocialProfileEditFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialProfileAllSpacesFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory get() {
          return new SocialProfileAllSpacesFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialFeedFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory get() {
          return new SocialFeedFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialSpaceCreateFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory get() {
          return new SocialSpaceCreateFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialSpaceDetailFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory get() {
          return new SocialSpaceDetailFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialSpaceEditFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory get() {
          return new SocialSpaceEditFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialSpacePremiumSettingsFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory get() {
          return new SocialSpacePremiumSettingsFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      this.socialSpaceMembersFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory get() {
          return new SocialSpaceMembersFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this), null);
        }
      };
      // From this provider onward, each factory is built from just the app component and this
      // subcomponent.
      this.socialSpaceSettingsFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory get() {
          return new SocialSpaceSettingsFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialSpaceDetailMemberInfoSheetFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory get() {
          return new SocialSpaceDetailMemberInfoSheetFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialReportContentBottomSheetFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory get() {
          return new SocialReportContentBottomSheetFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.profileWidgetSheetFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory get() {
          return new ProfileWidgetSheetFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialCreatePostFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory get() {
          return new SocialCreatePostFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPostDetailFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory get() {
          return new SocialPostDetailFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPostCreateCommentOverlayFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory get() {
          return new SocialPostCreateCommentOverlayFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPostCreateCommentExpandedFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory get() {
          return new SocialPostCreateCommentExpandedFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPostImageFullScreenDialogFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory get() {
          return new SocialPostImageFullScreenDialogSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialCreatePollFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory get() {
          return new SocialCreatePollFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.fragmentSocialShareSheetFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory get() {
          return new FragmentSocialShareSheetSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPremiumInfographicFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory get() {
          return new SocialPremiumInfographicFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialPremiumSubscriptionSuccessFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory get() {
          return new SocialPremiumSubscriptionSuccessFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      // The factory class here has a shorter name than its neighbours but is built in the same
      // way. It is registered under SocialLongInfoGraphicFragment in the injector map.
      this.socialLongInfoGraphicFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory get() {
          // Like every other provider here, get() returns a new factory each time. Two fragments
          // of this type injected one after the other use separate factory objects.
          return new SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
      this.socialGuideImageFragmentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory get() {
          return new SFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(SocialActivitySubcomponentImpl.getAppComponent(SocialActivitySubcomponentImpl.this), SocialActivitySubcomponentImpl.getSelf(SocialActivitySubcomponentImpl.this));
        }
      };
    }

    /**
     * Entry point the activity calls. It delegates so the filled instance can also be returned.
     */
    @Override
    public void inject(SocialActivity socialActivity) {
      injectSocialActivity(socialActivity);
    }

    /**
     * Fills the Android injector first and then the navigator. Each call builds a new dispatching
     * injector from the current providers.
     */
    @CanIgnoreReturnValue
    public final SocialActivity injectSocialActivity(SocialActivity instance) {
      // createInjector builds a new DispatchingAndroidInjector with a freshly built map on each
      // call. Fragments attached to this activity are then routed through the 37-entry map below.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
      // Because the provider is DoubleCheck-backed, repeated injections of the activity receive
      // the same navigator object, not a new one.
      SocialActivity_MembersInjector.injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
      return instance;
    }

    /**
     * Static accessor used by the anonymous providers and child factories to reach the shared app
     * graph.
     */
    public static AppComponentImpl getAppComponent(SocialActivitySubcomponentImpl impl) {
      return impl.appComponent;
    }

    /**
     * Returns the navigator provider itself, not a navigator, so callers share the DoubleCheck
     * cache. The raw Provider type means callers must cast the result.
     */
    public static Provider getMultipleStackNavigatorProvider(SocialActivitySubcomponentImpl impl) {
      return impl.multipleStackNavigatorProvider;
    }

    /**
     * Gives child factories this subcomponent so they can call back into its accessors.
     */
    public static SocialActivitySubcomponentImpl getSelf(SocialActivitySubcomponentImpl impl) {
      return impl.self;
    }

    /**
     * Each call builds a new injector instead of returning a stored one, so callers should not
     * expect the same object twice.
     */
    public static DispatchingAndroidInjector getInjector(SocialActivitySubcomponentImpl impl) {
      return impl.createInjector();
    }

    /**
     * The second argument is an empty map, so lookups rely only on the class-keyed map. If a type
     * is in neither map, DispatchingAndroidInjector.inject throws IllegalArgumentException.
     */
    public final DispatchingAndroidInjector<Object> createInjector() {
      // getInjectorFactories runs anew here, so the map reflects whatever provider fields are set
      // at call time. Calling this before initialize would register null providers.
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }

    /**
     * The map is presized to 37, which matches its entries. The first six are activities and a
     * view whose factories come from appComponent. The other 31 are the fragment and sheet
     * providers in the fields above, cast to raw Provider to fit the wildcard value type. Adding a
     * binding without raising 37 still works; the map simply grows past its starting size.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
      // Each class key appears once. MapBuilder.build returns an unmodifiable view, so callers
      // cannot add bindings to the map afterwards.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(SocialPictureCropActivity.class, AppComponentImpl.getSocialPictureCropActivityFactory(appComponent)).put(SocialSpaceCreateLoadingActivity.class, AppComponentImpl.getSocialSpaceCreateLoadingActivityFactory(appComponent)).put(WalkThroughActivity.class, AppComponentImpl.getWalkThroughActivityFactory(appComponent)).put(SocialEngagementCardView.class, AppComponentImpl.getSocialEngagementCardViewFactory(appComponent)).put(SocialActivity.class, AppComponentImpl.getSocialActivityFactory(appComponent)).put(MainActivity.class, AppComponentImpl.getMainActivityFactory(appComponent)).put(SocialProfileDetailFragment.class, (Provider) socialProfileDetailFragmentFactoryProvider).put(SocialProfileEditFragment.class, (Provider) socialProfileEditFragmentFactoryProvider).put(SocialProfileAllSpacesFragment.class, (Provider) socialProfileAllSpacesFragmentFactoryProvider).put(SocialFeedFragment.class, (Provider) socialFeedFragmentFactoryProvider).put(SocialSpaceCreateFragment.class, (Provider) socialSpaceCreateFragmentFactoryProvider).put(SocialSpaceDetailFragment.class, (Provider) socialSpaceDetailFragmentFactoryProvider).put(SocialSpaceEditFragment.class, (Provider) socialSpaceEditFragmentFactoryProvider).put(SocialSpacePremiumSettingsFragment.class, (Provider) socialSpacePremiumSettingsFragmentFactoryProvider).put(SocialSpaceMembersFragment.class, (Provider) socialSpaceMembersFragmentFactoryProvider).put(SocialSpaceSettingsFragment.class, (Provider) socialSpaceSettingsFragmentFactoryProvider).put(SocialSpaceDetailMemberInfoSheetFragment.class, (Provider) socialSpaceDetailMemberInfoSheetFragmentFactoryProvider).put(SocialReportContentBottomSheetFragment.class, (Provider) socialReportContentBottomSheetFragmentFactoryProvider).put(ProfileWidgetSheetFragment.class, (Provider) profileWidgetSheetFragmentFactoryProvider).put(SocialCreatePostFragment.class, (Provider) socialCreatePostFragmentFactoryProvider).put(SocialPostDetailFragment.class, (Provider) socialPostDetailFragmentFactoryProvider).put(SocialPostCreateCommentOverlayFragment.class, (Provider) socialPostCreateCommentOverlayFragmentFactoryProvider).put(SocialPostCreateCommentExpandedFragment.class, (Provider) socialPostCreateCommentExpandedFragmentFactoryProvider).put(SocialPostImageFullScreenDialog.class, (Provider) socialPostImageFullScreenDialogFactoryProvider).put(SocialCreatePollFragment.class, (Provider) socialCreatePollFragmentFactoryProvider).put(FragmentSocialShareSheet.class, (Provider) fragmentSocialShareSheetFactoryProvider).put(SocialPremiumInfographicFragment.class, (Provider) socialPremiumInfographicFragmentFactoryProvider).put(SocialPremiumSubscriptionSuccessFragment.class, (Provider) socialPremiumSubscriptionSuccessFragmentFactoryProvider).put(SocialLongInfoGraphicFragment.class, (Provider) socialLongInfoGraphicFragmentFactoryProvider).put(SocialGuideImageFragment.class, (Provider) socialGuideImageFragmentFactoryProvider).put(SocialEngagementCardFragment.class, (Provider) socialEngagementCardFragmentFactoryProvider).put(SocialEngagementSpaceListFragment.class, (Provider) socialEngagementSpaceListFragmentFactoryProvider).put(SocialPremiumSpacePaymentFragment.class, (Provider) socialPremiumSpacePaymentFragmentFactoryProvider).put(StockWidgetBottomSheet.class, (Provider) stockWidgetBottomSheetFactoryProvider).put(PlaceOrderBottomSheet.class, (Provider) placeOrderBottomSheetFactoryProvider).put(AddStockToWatchlistBottomSheet.class, (Provider) addStockToWatchlistBottomSheetFactoryProvider).put(CreateWatchlistBottomSheet.class, (Provider) createWatchlistBottomSheetFactoryProvider).build();
    }
  }
}
