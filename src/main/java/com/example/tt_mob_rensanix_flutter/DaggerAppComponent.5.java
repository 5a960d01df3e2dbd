/*
 * Builds the object graph for the social activity and for four bottom sheets opened inside it,
 * using Dagger's Provider, DoubleCheck, InstanceFactory and Android injector types.
 * SocialActivitySubcomponentImpl holds one factory provider per injectable class and gathers them
 * into a class-keyed map that backs a DispatchingAndroidInjector. Each sheet subcomponent keeps
 * the app component and the activity subcomponent and fills its sheet's fields when inject is
 * called. Values wrapped in DoubleCheck are built at most once per subcomponent instance; values
 * made with new, or taken from AppModule.Companion, are fetched again on every injection. Where a
 * constructor calls initialize, it stores its parent references first, because the PlaceOrder and
 * StockWidget initialize methods read appComponentImpl at once.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.basket.AddToBasketContract;
import com.example.tt_mob_rensanix_flutter.basket.AddToBasketModule_ProvideCoroutineContextFactory;
import com.example.tt_mob_rensanix_flutter.basket.AddToBasketPresenter;
import com.example.tt_mob_rensanix_flutter.basket.AddToBasketPresenter_Factory;
import com.example.tt_mob_rensanix_flutter.basket.StockBasketService;
import com.example.tt_mob_rensanix_flutter.basket.StockBasketService_Factory;
import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet;
import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet_MembersInjector;
import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet;
import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet_MembersInjector;
import com.example.tt_mob_rensanix_flutter.watchlist.AddWatchlistViewModel;
import com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet;
import com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.L9;
import com.prirovia.loans.P9;
import com.prirovia.loans.V9;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import in.rensanix.common.analytics.AccessedFromPage;
import in.rensanix.common.analytics.AmplitudeAnalytic;
import in.rensanix.common.analytics.SectionTags;
import in.rensanix.common.stockwidget.StockWidgetApiContract;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet_MembersInjector;
import in.rensanix.common.stockwidget.StockWidgetContract;
import in.rensanix.common.stockwidget.StockWidgetPresenter;
import in.rensanix.common.stockwidget.StockWidgetPresenter_Factory;
import in.rensanix.common.stockwidget.StockWidgetService;
import in.rensanix.common.stockwidget.StockWidgetService_Factory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideAccessedFromFactory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideCoroutineContextFactory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideMfIdFactory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideSectionTagFactory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideSidFactory;
import in.rensanix.common.stockwidget.di.StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory;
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
import in.rensanix.design.ResourceHelper;
import in.rensanix.ttsocket.LiveResponseRepository;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Serves only as the enclosing type for the static nested subcomponent classes below; it has no
 * fields or methods of its own here.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * One instance exists per injected SocialActivity. It owns the activity-scoped navigator and the
   * injector map that every fragment and sheet opened from this activity uses when it asks to be
   * injected.
   */
  public static final class SocialActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent {
    /**
     * Wraps the activity passed to the constructor so that module factories, such as the navigator
     * factory, can take it as a provider. It is set in initialize before multipleStackNavigator,
     * which depends on it.
     */
    public Provider<SocialActivity> socialActivity;

    /**
     * Wrapped in DoubleCheck in initialize, so the first get() builds the navigator from the
     * activity and every later get() on this subcomponent returns that same navigator. Injection
     * of the activity and of StockWidgetBottomSheet both read from this chain.
     */
    public Provider<MultipleStackNavigator> multipleStackNavigator;

    /**
     * This field and those that follow are assigned in initialize to anonymous providers. Each
     * get() builds a new factory object bound to appComponentImpl and this subcomponent, so
     * nothing is created until the dispatcher looks a class up.
     */
    public Provider<SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory> profileDetailFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory> profileAllSpacesFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory> socialFeedFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory> socialSpaceCreateFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory> socialSpaceDetailFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory> socialSpaceEditFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory> socialSpacePremiumSettingsFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory> socialSpaceMembersFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory> socialSpaceSettingsFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory> socialSpaceDetailMemberInfoSheetFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory> socialReportContentBottomSheetFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory> profileWidgetSheetFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory> socialCreatePostFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory> socialPostDetailFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory> socialPostCreateCommentOverlayFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory> socialPostCreateCommentExpandedFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory> socialPostImageFullScreenDialogSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory> socialCreatePollFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory> fragmentSocialShareSheetSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory> socialPremiumInfographicFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory> socialPremiumSubscriptionSuccessFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory> socialLongInfoGraphicFragmentSubcomponentFactoryProvider;

    /**
     * It is declared with a wildcard type, but initialize stores a provider of
     * SocialGuideImageFragmentSubcomponent.Factory in it. The map in
     * getMapOfClassOfAndProviderOfFactoryOf casts it to a raw Provider like the other entries.
     */
    public Provider<?> socialGuideImageFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory> socialEngagementCardFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory> socialEngagementSpaceListFragmentSubcomponentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory> socialPremiumSpacePaymentFragmentSubcomponentFactoryProvider;

    /**
     * The four providers from here on cover the bottom sheets whose subcomponent implementations
     * appear later in this class body. Each receives this subcomponent, so those sheets can reach
     * the activity's navigator and injector.
     */
    public Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory> stockWidgetBottomSheetSubcomponentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory> placeOrderBottomSheetSubcomponentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory> addStockToWatchlistBottomSheetSubcomponentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory> createWatchlistBottomSheetSubcomponentFactoryProvider;

    /**
     * The parent component, assigned in the constructor before initialize runs. The anonymous
     * providers read this field each time get() is called, and six map entries are obtained
     * through its static accessors.
     */
    public final AppComponentImpl appComponentImpl;

    // Injector factories for every activity, view and fragment reachable from the social activity.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 37 passed to newMapBuilder equals the number of put calls: 6 entries come from
      // AppComponentImpl accessors and 31 from this subcomponent's provider fields. The (Provider)
      // casts turn each typed factory provider into the map's value type. The map is rebuilt on
      // every call. For example, when a SocialFeedFragment asks to be injected, the dispatcher
      // finds SocialFeedFragment.class, calls get() on
      // socialFeedFragmentSubcomponentFactoryProvider, and receives a new
      // SocialFeedFragmentSubcomponentFactory. A class that has no entry here cannot be injected
      // through this dispatcher.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37).put(SocialPictureCropActivity.class, AppComponentImpl.getSocialPictureCropFactory(appComponentImpl)).put(SocialSpaceCreateLoadingActivity.class, AppComponentImpl.getSocialSpaceCreateLoadingFactory(appComponentImpl)).put(WalkThroughActivity.class, AppComponentImpl.getWalkThroughActivityFactory(appComponentImpl)).put(SocialEngagementCardView.class, AppComponentImpl.getEngagementCardViewFactory(appComponentImpl)).put(SocialActivity.class, AppComponentImpl.getSocialActivityFactory(appComponentImpl)).put(MainActivity.class, AppComponentImpl.getMainActivityFactory(appComponentImpl)).put(SocialProfileDetailFragment.class, (Provider) profileDetailFragmentSubcomponentFactoryProvider).put(SocialProfileEditFragment.class, (Provider) profileEditFragmentSubcomponentFactoryProvider).put(SocialProfileAllSpacesFragment.class, (Provider) profileAllSpacesFragmentSubcomponentFactoryProvider).put(SocialFeedFragment.class, (Provider) socialFeedFragmentSubcomponentFactoryProvider).put(SocialSpaceCreateFragment.class, (Provider) socialSpaceCreateFragmentSubcomponentFactoryProvider).put(SocialSpaceDetailFragment.class, (Provider) socialSpaceDetailFragmentSubcomponentFactoryProvider).put(SocialSpaceEditFragment.class, (Provider) socialSpaceEditFragmentSubcomponentFactoryProvider).put(SocialSpacePremiumSettingsFragment.class, (Provider) socialSpacePremiumSettingsFragmentSubcomponentFactoryProvider).put(SocialSpaceMembersFragment.class, (Provider) socialSpaceMembersFragmentSubcomponentFactoryProvider).put(SocialSpaceSettingsFragment.class, (Provider) socialSpaceSettingsFragmentSubcomponentFactoryProvider).put(SocialSpaceDetailMemberInfoSheetFragment.class, (Provider) socialSpaceDetailMemberInfoSheetFragmentSubcomponentFactoryProvider).put(SocialReportContentBottomSheetFragment.class, (Provider) socialReportContentBottomSheetFragmentSubcomponentFactoryProvider).put(ProfileWidgetSheetFragment.class, (Provider) profileWidgetSheetFragmentSubcomponentFactoryProvider).put(SocialCreatePostFragment.class, (Provider) socialCreatePostFragmentSubcomponentFactoryProvider).put(SocialPostDetailFragment.class, (Provider) socialPostDetailFragmentSubcomponentFactoryProvider).put(SocialPostCreateCommentOverlayFragment.class, (Provider) socialPostCreateCommentOverlayFragmentSubcomponentFactoryProvider).put(SocialPostCreateCommentExpandedFragment.class, (Provider) socialPostCreateCommentExpandedFragmentSubcomponentFactoryProvider).put(SocialPostImageFullScreenDialog.class, (Provider) socialPostImageFullScreenDialogSubcomponentFactoryProvider).put(SocialCreatePollFragment.class, (Provider) socialCreatePollFragmentSubcomponentFactoryProvider).put(FragmentSocialShareSheet.class, (Provider) fragmentSocialShareSheetSubcomponentFactoryProvider).put(SocialPremiumInfographicFragment.class, (Provider) socialPremiumInfographicFragmentSubcomponentFactoryProvider).put(SocialPremiumSubscriptionSuccessFragment.class, (Provider) socialPremiumSubscriptionSuccessFragmentSubcomponentFactoryProvider).put(SocialLongInfoGraphicFragment.class, (Provider) socialLongInfoGraphicFragmentSubcomponentFactoryProvider).put(SocialGuideImageFragment.class, (Provider) socialGuideImageFragmentSubcomponentFactoryProvider).put(SocialEngagementCardFragment.class, (Provider) socialEngagementCardFragmentSubcomponentFactoryProvider).put(SocialEngagementSpaceListFragment.class, (Provider) socialEngagementSpaceListFragmentSubcomponentFactoryProvider).put(SocialPremiumSpacePaymentFragment.class, (Provider) socialPremiumSpacePaymentFragmentSubcomponentFactoryProvider).put(StockWidgetBottomSheet.class, (Provider) stockWidgetBottomSheetSubcomponentFactoryProvider).put(PlaceOrderBottomSheet.class, (Provider) placeOrderBottomSheetSubcomponentFactoryProvider).put(AddStockToWatchlistBottomSheet.class, (Provider) addStockToWatchlistBottomSheetSubcomponentFactoryProvider).put(CreateWatchlistBottomSheet.class, (Provider) createWatchlistBottomSheetSubcomponentFactoryProvider).build();
    }

    /**
     * It returns the same instance it was given, so callers may ignore the result, as inject does.
     */
    @CanIgnoreReturnValue
    public final SocialActivity injectSocialActivity(SocialActivity instance) {
      // The Android injector goes in first, and it is built fresh from the map. The activity then
      // holds a dispatcher that can inject all 37 classes above, including the fragments it later
      // attaches.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingInjector());
      // The first get() builds the navigator through SocialActivityModule from the activity
      // provider. Later calls, including those from sheet injections, get the cached navigator
      // from DoubleCheck.
      SocialActivity_MembersInjector.injectMultipleStackNavigator(instance, multipleStackNavigator.get());
      return instance;
    }

    @Override
    public void inject(SocialActivity activity) {
      // This is the entry point the subcomponent interface requires. It delegates so that the
      // returning variant can also be used directly.
      injectSocialActivity(activity);
    }

    /**
     * The activity is not stored as a field of its own. It reaches the graph only through the
     * InstanceFactory that initialize creates.
     */
    public SocialActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SocialActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // This runs after appComponentImpl is assigned, so every provider built in initialize sees a
      // non-null parent.
      initialize(activity);
    }

    /**
     * Most assignments here only create anonymous Provider objects and build nothing, so their
     * order does not matter. The one fixed order is that socialActivity must be assigned before
     * multipleStackNavigator, whose factory receives it as an argument.
     */
    public final void initialize(final SocialActivity socialActivityParam) {
      this.socialEngagementCardFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory get() {
          // Each call returns a new factory that captures both the app component and this activity
          // subcomponent. DispatchingAndroidInjector then uses the factory to create the
          // fragment's own subcomponent.
          return new SocialEngagementCardFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialEngagementSpaceListFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory get() {
          return new SocialEngagementSpaceListFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPremiumSpacePaymentFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory get() {
          return new SocialPremiumSpacePaymentFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      // It supplies factories for StockWidgetBottomSheetSubcomponentImpl's graph. That sheet later
      // reads this activity's navigator provider and Android injector.
      this.stockWidgetBottomSheetSubcomponentFactoryProvider = new Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory get() {
          return new StockWidgetBottomSheetSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      // It supplies factories leading to PlaceOrderBottomSheetSubcomponentImpl, whose presenter is
      // cached once per created subcomponent rather than per activity.
      this.placeOrderBottomSheetSubcomponentFactoryProvider = new Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory get() {
          return new PlaceOrderBottomSheetSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.addStockToWatchlistBottomSheetSubcomponentFactoryProvider = new Provider<FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory get() {
          return new AddStockToWatchlistBottomSheetSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.createWatchlistBottomSheetSubcomponentFactoryProvider = new Provider<FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory>() {
        @Override
        public FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory get() {
          return new CreateWatchlistBottomSheetSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      // InstanceFactory gives a provider that returns exactly this activity on every get().
      this.socialActivity = InstanceFactory.create(socialActivityParam);
      // DoubleCheck makes the navigator activity-scoped: it is built on the first get() and reused
      // afterwards. If it were unwrapped, each get() would build a separate navigator for the same
      // activity.
      this.multipleStackNavigator = DoubleCheck.provider(SocialActivityModule_Companion_ProvideMultipleStackNavigatorFactory.create(socialActivity));
      this.profileDetailFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent.Factory get() {
          return new SocialProfileDetailFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.profileEditFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent.Factory get() {
          return new SocialProfileEditFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.profileAllSpacesFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent.Factory get() {
          return new SocialProfileAllSpacesFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialFeedFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent.Factory get() {
          return new SocialFeedFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpaceCreateFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent.Factory get() {
          return new SocialSpaceCreateFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpaceDetailFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent.Factory get() {
          return new SocialSpaceDetailFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpaceEditFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent.Factory get() {
          return new SocialSpaceEditFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpacePremiumSettingsFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent.Factory get() {
          return new SocialSpacePremiumSettingsFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpaceMembersFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent.Factory get() {
          return new SocialSpaceMembersFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this, null);
        }
      };
      this.socialSpaceSettingsFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent.Factory get() {
          return new SocialSpaceSettingsFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialSpaceDetailMemberInfoSheetFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent.Factory get() {
          return new SocialSpaceDetailMemberInfoSheetFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialReportContentBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent.Factory get() {
          return new SocialReportContentBottomSheetFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.profileWidgetSheetFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent.Factory get() {
          return new ProfileWidgetSheetFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialCreatePostFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent.Factory get() {
          return new SocialCreatePostFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPostDetailFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent.Factory get() {
          return new SocialPostDetailFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPostCreateCommentOverlayFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent.Factory get() {
          return new SocialPostCreateCommentOverlayFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPostCreateCommentExpandedFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent.Factory get() {
          return new SocialPostCreateCommentExpandedFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPostImageFullScreenDialogSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent.Factory get() {
          return new SocialPostImageFullScreenDialogSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialCreatePollFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent.Factory get() {
          return new SocialCreatePollFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.fragmentSocialShareSheetSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent.Factory get() {
          return new FragmentSocialShareSheetSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPremiumInfographicFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent.Factory get() {
          return new SocialPremiumInfographicFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialPremiumSubscriptionSuccessFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent.Factory get() {
          return new SocialPremiumSubscriptionSuccessFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialLongInfoGraphicFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory get() {
          // This factory class name differs in style from its neighbours, but it fills the same
          // role for SocialLongInfoGraphicFragment as the other anonymous providers do.
          return new SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
      this.socialGuideImageFragmentSubcomponentFactoryProvider = new Provider<SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory>() {
        @Override
        public SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory get() {
          return new SFBM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(appComponentImpl, SocialActivitySubcomponentImpl.this);
        }
      };
    }

    /**
     * Each call builds a new dispatcher over a freshly built class map. The second argument is an
     * empty map, so no string-keyed factories are registered and lookup works only by class.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingInjector() {
      // DispatchingAndroidInjector_Factory.newInstance is called directly instead of being cached
      // through a provider field, so no dispatcher is shared between callers.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * The graph for one PlaceOrderBottomSheet. initialize wires an add-to-basket presenter whose
   * view is the sheet itself, and injectPlaceOrderBottomSheet hands that presenter, together with
   * app-level repositories, to the sheet.
   */
  public static final class PlaceOrderBottomSheetSubcomponentImpl implements FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent {
    /**
     * A reference to the instance itself, assigned at construction.
     */
    public final PlaceOrderBottomSheetSubcomponentImpl placeOrderBottomSheetSubcomponentImpl = this;

    /**
     * Wraps the sheet handed to the constructor; the view and coroutine-context providers are
     * derived from it.
     */
    public Provider<PlaceOrderBottomSheet> placeOrderBottomSheet;

    /**
     * Cached with DoubleCheck, so the context AddToBasketModule derives from the sheet is computed
     * once and shared by every presenter request.
     */
    public Provider<CoroutineContext> provideCoroutineContextProvider;

    /**
     * An unscoped StockBasketService_Factory. It is read only through the presenter factory, so in
     * practice one service is built for each presenter created.
     */
    public Provider<StockBasketService> stockBasketServiceProvider;

    /**
     * The uncached presenter factory. It is wrapped by addToBasketPresenterProvider2 and is not
     * passed to the sheet directly.
     */
    public Provider<AddToBasketPresenter> addToBasketPresenterProvider;

    /**
     * The sheet acting as AddToBasketContract.View.
     */
    public Provider<AddToBasketContract.View> addToBasketViewProvider;

    /**
     * The cached presenter, typed as the contract interface and handed to the sheet. Because it
     * wraps addToBasketPresenterProvider in DoubleCheck, repeated get() calls on this subcomponent
     * return one presenter.
     */
    public Provider<AddToBasketContract.Presenter> addToBasketPresenterProvider2;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Overload taking the generated marker argument; delegates to the main constructor.
    public PlaceOrderBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, PlaceOrderBottomSheet sheet, V9 marker) {
      this(appComponentImpl, socialActivitySubcomponentImpl, sheet);
    }

    /**
     * Order matters here: placeOrderBottomSheet must exist before the view and coroutine providers
     * that read it, and both of those plus the service must exist before
     * AddToBasketPresenter_Factory.create captures them.
     */
    public final void initialize(PlaceOrderBottomSheet sheet) {
      this.placeOrderBottomSheet = InstanceFactory.create(sheet);
      // DoubleCheck over an InstanceFactory always yields the same sheet. Here it exposes the
      // sheet as the presenter's view through the typed field.
      this.addToBasketViewProvider = DoubleCheck.provider(placeOrderBottomSheet);
      // The coroutine context is taken from the sheet through AddToBasketModule, so the
      // presenter's work is tied to a context the sheet supplies.
      this.provideCoroutineContextProvider = DoubleCheck.provider(AddToBasketModule_ProvideCoroutineContextFactory.create(placeOrderBottomSheet));
      // It reads appComponentImpl at once, which is why the constructor assigns that field before
      // calling initialize. The service combines the single-stock, basket and gateway API
      // interfaces from the app component.
      this.stockBasketServiceProvider = StockBasketService_Factory.create(AppComponentImpl.getSingleStockApiInterface(appComponentImpl), AppComponentImpl.getBasketApiInterface(appComponentImpl), AppComponentImpl.getGatewayApiInterface(appComponentImpl));
      // This only builds the factory. No presenter exists until
      // addToBasketPresenterProvider2.get() is first called during injection.
      this.addToBasketPresenterProvider = AddToBasketPresenter_Factory.create(addToBasketViewProvider, provideCoroutineContextProvider, stockBasketServiceProvider);
      // This wrapping is what makes the presenter one per subcomponent rather than one per get().
      this.addToBasketPresenterProvider2 = DoubleCheck.provider(addToBasketPresenterProvider);
    }

    @Override
    public void inject(PlaceOrderBottomSheet sheet) {
      // Delegates to the variant that returns the sheet.
      injectPlaceOrderBottomSheet(sheet);
    }

    @CanIgnoreReturnValue
    public final PlaceOrderBottomSheet injectPlaceOrderBottomSheet(PlaceOrderBottomSheet instance) {
      // The companion is read once into a local because the basket repository and the navigator
      // below both come from it.
      AppModule.Companion companion = AppModule.Companion;
      // The basket repository is requested from AppModule.Companion on each injection, not through
      // a cached provider field of this subcomponent.
      PlaceOrderBottomSheet_MembersInjector.injectBasketRepository(instance, companion.provideBasketRepository());
      // The cast turns the value from the app component's LiveResponseRepository provider into the
      // concrete type expected by the members injector.
      PlaceOrderBottomSheet_MembersInjector.injectLiveResponseRepository(instance, (LiveResponseRepository) AppComponentImpl.getLiveResponseRepository(appComponentImpl).get());
      // The first get() here builds the presenter, wiring in the sheet as its view. This means the
      // presenter is created during injection, not when the subcomponent is constructed.
      PlaceOrderBottomSheet_MembersInjector.injectPresenter(instance, addToBasketPresenterProvider2.get());
      // The sheet's Android injector is the activity-level dispatcher, so any fragment the sheet
      // hosts is injected through SocialActivitySubcomponentImpl's map.
      PlaceOrderBottomSheet_MembersInjector.injectAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjectorOf(socialActivitySubcomponentImpl));
      // ResourceHelper comes from the app component's provider and is cast to its concrete type.
      PlaceOrderBottomSheet_MembersInjector.injectResourceHelper(instance, (ResourceHelper) AppComponentImpl.getResourceHelper(appComponentImpl).get());
      // A new BasketPageAnalytic is created for each injection and is not shared with other
      // sheets.
      PlaceOrderBottomSheet_MembersInjector.injectAnalytics(instance, new BasketPageAnalytic());
      // This is the app-level navigator from AppModule.Companion, separate from the activity's
      // MultipleStackNavigator.
      PlaceOrderBottomSheet_MembersInjector.injectNavigator(instance, companion.provideAppNavigator());
      return instance;
    }

    /**
     * This constructor does the real setup. The marker overload forwards here without using its
     * extra argument.
     */
    public PlaceOrderBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, PlaceOrderBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      // This runs after both parent fields are set, because initialize calls AppComponentImpl
      // accessors with appComponentImpl.
      initialize(sheet);
    }
  }

  /**
   * The graph for one CreateWatchlistBottomSheet. It has no provider fields and no initialize, and
   * injection only sets a watchlist repository and the activity's Android injector.
   */
  public static final class CreateWatchlistBottomSheetSubcomponentImpl implements FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent {
    /**
     * A reference to the instance itself, assigned at construction.
     */
    public final CreateWatchlistBottomSheetSubcomponentImpl createWatchlistBottomSheetSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Overload taking the generated marker argument; delegates to the main constructor.
    public CreateWatchlistBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, CreateWatchlistBottomSheet sheet, P9 marker) {
      this(appComponentImpl, socialActivitySubcomponentImpl, sheet);
    }

    @Override
    public void inject(CreateWatchlistBottomSheet sheet) {
      // Delegates to the variant that returns the sheet.
      injectCreateWatchlistBottomSheet(sheet);
    }

    @CanIgnoreReturnValue
    public final CreateWatchlistBottomSheet injectCreateWatchlistBottomSheet(
        CreateWatchlistBottomSheet instance) {
      // The repository comes straight from AppModule.Companion on each injection, with no caching
      // in this subcomponent.
      CreateWatchlistBottomSheet_MembersInjector.injectRepository(instance, AppModule.Companion.provideWatchlistRepository());
      // The sheet gets the social activity's dispatcher, so anything it hosts is looked up in that
      // activity's class map.
      CreateWatchlistBottomSheet_MembersInjector.injectAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjectorOf(socialActivitySubcomponentImpl));
      return instance;
    }

    /**
     * Nothing injected here depends on the sheet instance itself, so the argument is not kept and
     * no initialize step follows.
     */
    public CreateWatchlistBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, CreateWatchlistBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }
  }

  /**
   * The graph for one AddStockToWatchlistBottomSheet. It has no provider fields; its helper
   * methods build the view model and analytics object anew whenever they are called.
   */
  public static final class AddStockToWatchlistBottomSheetSubcomponentImpl implements FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent {
    /**
     * A reference to the instance itself, assigned at construction.
     */
    public final AddStockToWatchlistBottomSheetSubcomponentImpl addStockToWatchlistBottomSheetSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Overload taking the generated marker argument; delegates to the main constructor.
    public AddStockToWatchlistBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, AddStockToWatchlistBottomSheet sheet, L9 marker) {
      this(appComponentImpl, socialActivitySubcomponentImpl, sheet);
    }

    /**
     * Each call constructs a new view model from a watchlist repository requested from
     * AppModule.Companion and the app-level ResourceHelper. Calling it twice yields two separate
     * view models.
     */
    public final AddWatchlistViewModel addWatchlistViewModel() {
      return new AddWatchlistViewModel(AppModule.Companion.provideWatchlistRepository(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponentImpl).get());
    }

    /**
     * Each call builds a new AmplitudeAnalytic around the application object that the app
     * component exposes.
     */
    public final AmplitudeAnalytic amplitudeAnalytic() {
      return new AmplitudeAnalytic(AppComponentImpl.getApplication(appComponentImpl));
    }

    @Override
    public void inject(AddStockToWatchlistBottomSheet sheet) {
      // Delegates to the variant that returns the sheet.
      injectAddStockToWatchlistBottomSheet(sheet);
    }

    @CanIgnoreReturnValue
    public final AddStockToWatchlistBottomSheet injectAddStockToWatchlistBottomSheet(
        AddStockToWatchlistBottomSheet instance) {
      // The view model is built first, and its constructor requests its own watchlist repository
      // from AppModule.Companion.
      AddStockToWatchlistBottomSheet_MembersInjector.injectViewModel(instance, addWatchlistViewModel());
      AppModule.Companion companion = AppModule.Companion;
      // This makes a second, separate call to provideWatchlistRepository. Whether it returns the
      // same object as the view model's call depends on AppModule, not on this subcomponent.
      AddStockToWatchlistBottomSheet_MembersInjector.injectRepository(instance, companion.provideWatchlistRepository());
      // A fresh analytics instance is created for this injection.
      AddStockToWatchlistBottomSheet_MembersInjector.injectAnalytic(instance, amplitudeAnalytic());
      // The app-level navigator from AppModule.Companion.
      AddStockToWatchlistBottomSheet_MembersInjector.injectNavigator(instance, companion.provideAppNavigator());
      // The sheet's child fragments are injected through the social activity's dispatcher.
      AddStockToWatchlistBottomSheet_MembersInjector.injectAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjectorOf(socialActivitySubcomponentImpl));
      return instance;
    }

    /**
     * As in the watchlist sheet above, the sheet argument is not stored and no initialize runs,
     * because every dependency is created during injection.
     */
    public AddStockToWatchlistBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, AddStockToWatchlistBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }
  }

  /**
   * Per-sheet graph for StockWidgetBottomSheet; initialize assigns its provider fields from the sheet
   * and the app component.
   */
  public static final class StockWidgetBottomSheetSubcomponentImpl implements FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent {
    /**
     * Set inside the first statement of initialize. Every provider that reads the sheet is created
     * after that assignment.
     */
    public Provider<StockWidgetBottomSheet> sheetProvider;

    /**
     * The four initial providers, starting here, are derived from the sheet through
     * StockWidgetModule and wrapped in DoubleCheck. Each value is therefore read from the sheet
     * once, on the first get(), and reused by the presenter.
     */
    public Provider<String> initialSidProvider;

    public Provider<String> initialMfIdProvider;

    public Provider<AccessedFromPage> initialAccessedFromProvider;

    public Provider<SectionTags> initialSectionTagProvider;

    /**
     * The sheet exposed as StockWidgetContract.View through a raw-cast DoubleCheck, which always
     * returns the same sheet.
     */
    public Provider<StockWidgetContract.View> bindViewProvider;

    /**
     * The API interface is built from the app component's Retrofit basket instance and cached, so
     * one interface object serves this subcomponent.
     */
    public Provider<StockWidgetApiContract> provideStockWidgetApiInterfaceProvider;

    /**
     * An unscoped service factory. bindServiceProvider caches it, and the presenter receives only
     * the cached one.
     */
    public Provider<StockWidgetService> stockWidgetServiceProvider;

    public Provider<StockWidgetContract.Service> bindServiceProvider;

    /**
     * Derived from the sheet through StockWidgetModule and cached for the presenter.
     */
    public Provider<CoroutineContext> provideCoroutineContextProvider;

    /**
     * The uncached presenter factory. bindPresenterProvider wraps it, and only that wrapper
     * reaches the sheet.
     */
    public Provider<StockWidgetPresenter> stockWidgetPresenterProvider;

    public Provider<StockWidgetContract.Presenter> bindPresenterProvider;

    /**
     * Read during initialize for the Retrofit instance, ResourceHelper, labels and live-response
     * repositories, so it must be assigned first.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * This gives injection access to the activity's navigator provider and dispatching injector.
     */
    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public StockWidgetBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, StockWidgetBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      // This is called after both parents are stored, since initialize reads appComponentImpl
      // immediately and injection later reads socialActivitySubcomponentImpl.
      initialize(sheet);
    }

    public final void initialize(StockWidgetBottomSheet sheet) {
      // The nested assignment sets sheetProvider while building the sid provider. That is why this
      // statement must stay first: every following line reads sheetProvider.
      initialSidProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideSidFactory.create(sheetProvider = InstanceFactory.create(sheet)));
      initialMfIdProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideMfIdFactory.create(sheetProvider));
      initialAccessedFromProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideAccessedFromFactory.create(sheetProvider));
      initialSectionTagProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideSectionTagFactory.create(sheetProvider));
      // The raw cast lets the sheet's provider serve as a provider of the view contract type;
      // DoubleCheck keeps one view instance.
      bindViewProvider = DoubleCheck.provider((Provider) sheetProvider);
      // Read from the inside out, this builds a cached API interface from the Retrofit basket
      // instance, then a service factory over it, then a cached service typed as the contract.
      // Each intermediate provider is also stored in its own field.
      bindServiceProvider = DoubleCheck.provider((Provider) (stockWidgetServiceProvider = StockWidgetService_Factory.create(provideStockWidgetApiInterfaceProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitBasket(appComponentImpl))))));
      // The coroutine context is derived from the sheet, so it is fixed when the presenter is
      // first built.
      provideCoroutineContextProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideCoroutineContextFactory.create(sheetProvider));
      // The presenter factory receives 12 providers in this order: sid, mf id, accessed-from page,
      // section tag, view, service, coroutine context, resource helper, labels repository,
      // live-response repository, analytics wrapper and watchlist repository. The outer
      // DoubleCheck then makes the presenter one per subcomponent. Adding a constructor dependency
      // means adding a provider at the matching position.
      bindPresenterProvider = DoubleCheck.provider((Provider) (stockWidgetPresenterProvider = StockWidgetPresenter_Factory.create(initialSidProvider, initialMfIdProvider, initialAccessedFromProvider, initialSectionTagProvider, bindViewProvider, bindServiceProvider, provideCoroutineContextProvider, AppComponentImpl.getResourceHelper(appComponentImpl),
          AppComponentImpl.getLabelsRepositoryProvider(appComponentImpl), AppComponentImpl.getLiveResponseRepositoryProvider(appComponentImpl),
          (Provider) AmplitudeAnalyticsModuleWrapper_Factory.create(),
          AppModule_Companion_ProvideWatchlistRepositoryFactory.create())));
    }

    @Override
    public void inject(StockWidgetBottomSheet sheet) {
      // Delegates to the variant that returns the sheet.
      injectStockWidgetBottomSheet(sheet);
    }

    @CanIgnoreReturnValue
    public final StockWidgetBottomSheet injectStockWidgetBottomSheet(StockWidgetBottomSheet sheet) {
      // The presenter is handed over as a Lazy over the cached provider. Nothing is built at
      // injection, so the presenter and the sid, mf id, page and section values it reads from the
      // sheet are first produced when the sheet calls get(). Later get() calls return that same
      // presenter.
      StockWidgetBottomSheet_MembersInjector.injectPresenter(sheet, DoubleCheck.lazy(bindPresenterProvider));
      // The navigator comes from the enclosing activity subcomponent's provider rather than being
      // created here, and it is cast to MultipleStackNavigator.
      StockWidgetBottomSheet_MembersInjector.injectMultipleStackNavigator(sheet,
          (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      // The companion is read once because both the app navigator and the basket repository below
      // come from it.
      AppModule.Companion companion = AppModule.Companion;
      StockWidgetBottomSheet_MembersInjector.injectAppNavigator(sheet, companion.provideAppNavigator());
      // The basket repository is requested from AppModule.Companion on each injection.
      StockWidgetBottomSheet_MembersInjector.injectBasketRepository(sheet, companion.provideBasketRepository());
      // The sheet receives the activity-level dispatcher, so anything it hosts is injected through
      // the social activity's class map.
      StockWidgetBottomSheet_MembersInjector.injectAndroidInjector(sheet, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // A new analytics wrapper is created for the sheet. It is a separate object from the one the
      // presenter gets through AmplitudeAnalyticsModuleWrapper_Factory.
      StockWidgetBottomSheet_MembersInjector.injectBasketAnalytics(sheet, new AmplitudeAnalyticsModuleWrapper());
      // The custom tabs session is also wrapped as a Lazy, so the app component's provider is not
      // called until the sheet first asks for the session.
      StockWidgetBottomSheet_MembersInjector.injectCustomTabsSession(sheet,
          DoubleCheck.lazy(AppComponentImpl.getCustomTabsSession(this.appComponentImpl)));
      return sheet;
    }
  }
}
