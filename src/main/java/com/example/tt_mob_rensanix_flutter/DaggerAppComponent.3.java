package com.example.tt_mob_rensanix_flutter;

import android.content.SharedPreferences;
import com.example.tt_mob_rensanix_flutter.network.UserApiService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.MainActivityComponentTag;
import com.prirovia.loans.SocialActivityComponentTag;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.user.UserApiInterface;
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
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.network.ProductApiInterface;

import java.util.Collections;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Per-activity component for MainActivity; it owns only what is scoped to one activity and
   * delegates shared bindings to the app component.
   */
  public static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    public Provider<UserApiInterface> userApiInterfaceProvider;

    /**
     * Holds this instance in a field so code working from a subcomponent reference can reach it
     * without a cast.
     */
    public final MainActivitySubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    // The tag argument is unused; it only selects this overload.
    public MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivity activityParam, MainActivityComponentTag tag) {
      this(appComponent, activityParam);
    }

    public MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivity activityParam) {
      this.appComponent = appComponent;

      // The providers must exist before inject is called, so initialization runs in the
      // constructor after appComponent is assigned, since the provider reads the retrofit basket
      // from it.
      initialize(activityParam);
    }

    /**
     * The activity argument is not read here; only the user API provider depends on this
     * subcomponent, everything else is taken from the app component.
     */
    public final void initialize(MainActivity mainActivityParam) {
      // SingleCheck caches the first result without locking, so every UserApiService made by this
      // subcomponent reuses one UserApiInterface; concurrent first calls may each build one, but
      // only one is kept.
      userApiInterfaceProvider = SingleCheck.provider(ApiModule_Companion_ProvideUserApiInterfaceFactory.create(AppComponentImpl.getRetrofitBasket(appComponent)));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponent));
      MainActivity_MembersInjector.injectUserFetchUsecase(instance, createUserFetchUsecase());
      // The cast is needed because the app component hands back a raw provider; the provider must
      // actually yield a MoshiProvider or this line throws ClassCastException during injection.
      MainActivity_MembersInjector.injectMoshiProvider(instance, (MoshiProvider) AppComponentImpl.getMoshiProvider(appComponent).get());
      // The same repository provider is read again two lines below for a second field; whether
      // both fields get one shared object depends on how that provider is scoped in the app
      // component.
      MainActivity_MembersInjector.injectSocialUserProfileRepo(instance, (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      MainActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) AppComponentImpl.getSharedPreferences(appComponent).get());
      MainActivity_MembersInjector.injectSocialUserProfileReadRepo(instance, (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      // Each injection here wraps the session provider in its own DoubleCheck, so the session is
      // built lazily and at most once for this activity instance rather than once per component.
      MainActivity_MembersInjector.injectCustomTabsSession(instance, DoubleCheck.lazy(AppComponentImpl.getCustomTabsSession(appComponent)));
      return instance;
    }

    /**
     * A new UserApiService is built on every call, while the user API, product API and auth API it
     * receives come from longer-lived providers.
     */
    public final UserApiService createUserApiService() {
      return new UserApiService(userApiInterfaceProvider.get(), (ProductApiInterface) AppComponentImpl.getProductApiInterface(appComponent).get(), AppComponentImpl.getAuthApiInterface(appComponent));
    }

    /**
     * Each call yields a fresh use case and a fresh service beneath it; MainActivity gets one such
     * instance per injection.
     */
    public final UserFetchUsecase createUserFetchUsecase() {
      return new UserFetchUsecase(createUserApiService());
    }
  }

  /**
   * Per-activity component for SocialActivity; each Provider field supplies a factory for one
   * fragment or sheet subcomponent, or an activity-level object such as the navigator.
   */
  public static final class SocialActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent {
    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent.Factory> socialEngagementCardFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent.Factory> socialEngagementSpaceListFragmentFactoryProvider;

    public Provider<SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory> socialPremiumSpacePaymentFragmentFactoryProvider;

    public Provider<FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory> stockWidgetBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory> placeOrderBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory> addStockToWatchlistBottomSheetFactoryProvider;

    public Provider<FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory> createWatchlistBottomSheetFactoryProvider;

    /**
     * The activity instance provider lets activity-scoped objects such as the navigator be built
     * against this specific SocialActivity.
     */
    public Provider<SocialActivity> socialActivityProvider;

    public Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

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

    public Provider<SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory> socialGuideImageFragmentFactoryProvider;

    public final SocialActivitySubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    // The tag argument is unused; it only selects this overload.
    public SocialActivitySubcomponentImpl(AppComponentImpl appComponent, SocialActivity instance, SocialActivityComponentTag tag) {
      this(appComponent, instance);
    }

    public SocialActivitySubcomponentImpl(AppComponentImpl appComponent, SocialActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Static accessors let nested fragment subcomponents reach this component's state through a
     * plain reference to the outer instance.
     */
    public static AppComponentImpl getAppComponent(SocialActivitySubcomponentImpl impl) {
      return impl.appComponent;
    }

    /**
     * The raw Provider type is returned, so callers must cast the result of get to
     * MultipleStackNavigator.
     */
    public static Provider getMultipleStackNavigatorProvider(SocialActivitySubcomponentImpl impl) {
      return impl.multipleStackNavigatorProvider;
    }

    public static SocialActivitySubcomponentImpl getSelf(SocialActivitySubcomponentImpl impl) {
      return impl.self;
    }

    /**
     * A new DispatchingAndroidInjector is built on every call, so callers should keep the result
     * instead of calling this repeatedly.
     */
    public static DispatchingAndroidInjector getInjector(SocialActivitySubcomponentImpl impl) {
      return impl.createInjector();
    }

    public final DispatchingAndroidInjector<Object> createInjector() {
      // The second map argument is empty, so dispatch works only through the class-keyed
      // factories; an object whose class has no entry there cannot be injected.
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.emptyMap());
    }
  }
}
