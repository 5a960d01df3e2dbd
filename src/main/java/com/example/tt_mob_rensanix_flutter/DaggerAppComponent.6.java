package com.example.tt_mob_rensanix_flutter;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.EngagementCardMarker;
import com.prirovia.loans.GuideImageMarker;
import com.prirovia.loans.LongInfoGraphicMarker;
import com.prirovia.loans.PremiumPaymentMarker;
import com.prirovia.loans.PremiumSuccessMarker;
import com.prirovia.loans.SpaceListMarker;
import com.prirovia.loans.StockWidgetMarker;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.analytics.AccessedFromPage;
import in.rensanix.common.analytics.SectionTags;
import in.rensanix.common.di.ViewModelProviderFactory;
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
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialGuideImageFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment;
import in.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase;
import in.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase_Factory;
import in.rensanix.community.engagementcard.domain.EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory;
import in.rensanix.community.engagementcard.domain.EngagementSpaceListModule_Companion_ProvideUserIdFactory;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardFragment_MembersInjector;
import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment;
import in.rensanix.community.engagementcard.ui.SocialEngagementSpaceListFragment_MembersInjector;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase_Factory;
import in.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel;
import in.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel_Factory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase_Factory;
import in.rensanix.community.spaceDetail.ui.SocialPremiumSubscriptionSuccessFragment;
import in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment;
import in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment_MembersInjector;
import in.rensanix.community.spacesubscription.presentation.PremiumSpacePaymentViewModel;
import in.rensanix.community.spacesubscription.presentation.PremiumSpacePaymentViewModel_Factory;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel_Factory;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment_MembersInjector;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Subcomponent for one StockWidgetBottomSheet. It is built around a single sheet instance, and
   * every provider created in initialize is tied to that instance. Providers wrapped in
   * DoubleCheck therefore yield one shared object for the life of this subcomponent.
   */
  public static final class StockWidgetBottomSheetSubcomponentImpl
      implements FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent {
    /**
     * Wraps the sheet passed to initialize. The sid, mfId, accessed-from, section-tag, view and
     * coroutine-context bindings are all read from it, so this field must be assigned before any
     * of those factories are created.
     */
    public Provider<StockWidgetBottomSheet> arg0Provider;

    public Provider<String> provideSidProvider;

    public Provider<String> provideMfIdProvider;

    public Provider<AccessedFromPage> provideAccessedFromProvider;

    public Provider<SectionTags> provideSectionTagProvider;

    public Provider<StockWidgetContract.View> bindViewProvider;

    public Provider<StockWidgetApiContract> provideStockWidgetApiInterfaceProvider;

    public Provider<StockWidgetService> stockWidgetServiceProvider;

    public Provider<StockWidgetContract.Service> bindServiceProvider;

    public Provider<CoroutineContext> provideCoroutineContextProvider;

    public Provider<StockWidgetPresenter> stockWidgetPresenterProvider;

    public Provider<StockWidgetContract.Presenter> bindPresenterProvider;

    /**
     * Self-reference kept alongside the parent references so that nested bindings can reach this
     * subcomponent.
     */
    public final StockWidgetBottomSheetSubcomponentImpl stockWidgetBottomSheetSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public StockWidgetBottomSheetSubcomponentImpl(AppComponentImpl impl, SocialActivitySubcomponentImpl impl1,
        StockWidgetBottomSheet sheet, StockWidgetMarker marker) {
      this(impl, impl1, sheet);
    }

    /**
     * The order of steps matters. arg0Provider is assigned inside the first statement and then
     * read by every later line, so moving the first line down would pass a null provider to the
     * later factories.
     */
    public final void initialize(StockWidgetBottomSheet sheet) {
      // The sheet is wrapped in InstanceFactory, so get() always returns this exact sheet.
      // DoubleCheck makes the sid be read from it at most once.
      provideSidProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideSidFactory.create(arg0Provider = InstanceFactory.create(sheet)));
      provideMfIdProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideMfIdFactory.create(arg0Provider));
      provideAccessedFromProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideAccessedFromFactory.create(arg0Provider));
      provideSectionTagProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideSectionTagFactory.create(arg0Provider));
      // The sheet instance is itself bound as the StockWidgetContract.View. The raw Provider cast
      // only reconciles the generic types; the presenter receives the same sheet that is being
      // injected.
      bindViewProvider = DoubleCheck.provider((Provider) arg0Provider);
      // StockWidgetService_Factory is not cached on its own. Because bindServiceProvider wraps it
      // in DoubleCheck, all users that go through the contract binding share one service per
      // subcomponent. The API interface is also cached once, built from the app-wide client.
      bindServiceProvider = DoubleCheck.provider((Provider) (stockWidgetServiceProvider = StockWidgetService_Factory.create(provideStockWidgetApiInterfaceProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory.create(AppComponentImpl.stockWidgetApiClientProvider(appComponentImpl))))));
      // Kept in a raw local only so it can be passed positionally to the presenter factory below.
      // It is the same cached provider that is stored in the field.
      Provider provider = provideCoroutineContextProvider = DoubleCheck.provider(StockWidgetModule_Companion_ProvideCoroutineContextFactory.create(arg0Provider));
      // Arguments are positional and must stay in the exact order the presenter factory declares.
      // For example, swapping the sid and mfId providers would still compile, since both are
      // String, but would feed the wrong ids. The outer DoubleCheck gives one presenter per
      // subcomponent.
      bindPresenterProvider = DoubleCheck.provider((Provider) (stockWidgetPresenterProvider = StockWidgetPresenter_Factory.create(provideSidProvider, provideMfIdProvider, provideAccessedFromProvider, provideSectionTagProvider, bindViewProvider, bindServiceProvider, provider, AppComponentImpl.resourceHelperProvider(appComponentImpl),
          AppComponentImpl.analyticsProvider(appComponentImpl), AppComponentImpl.remoteConfigProvider(appComponentImpl),
          (Provider) AmplitudeAnalyticsModuleWrapper_Factory.create(),
          AppModule_Companion_ProvideWatchlistRepositoryFactory.create())));
    }

    /**
     * Entry point that Android injection calls for the sheet. It delegates to the member-injection
     * method and ignores the returned instance.
     */
    @Override
    public void inject(StockWidgetBottomSheet sheet) {
      injectStockWidgetBottomSheet(sheet);
    }

    /**
     * Fills the sheet's injected fields in order. The return value is only a convenience, which is
     * why it may be ignored.
     */
    @CanIgnoreReturnValue
    public final StockWidgetBottomSheet injectStockWidgetBottomSheet(StockWidgetBottomSheet sheet) {
      // Handed over as a Lazy, so the presenter and its whole graph are not built until the sheet
      // first calls get(). After that, DoubleCheck returns the same presenter.
      StockWidgetBottomSheet_MembersInjector.injectPresenter(sheet, DoubleCheck.lazy(bindPresenterProvider));
      // get() runs now, during injection, so the activity-level navigator must already be
      // available when the sheet is injected.
      StockWidgetBottomSheet_MembersInjector.injectMultipleStackNavigator(sheet,
          (MultipleStackNavigator) SocialActivitySubcomponentImpl.multipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      AppModule.Companion companion = AppModule.Companion;
      StockWidgetBottomSheet_MembersInjector.injectAppNavigator(sheet, companion.provideAppNavigator());
      StockWidgetBottomSheet_MembersInjector.injectBasketRepository(sheet, companion.provideBasketRepository());
      StockWidgetBottomSheet_MembersInjector.injectAndroidInjector(sheet, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // A new wrapper is constructed on every injection. It is not shared with the wrapper
      // instance the presenter obtains through its own factory.
      StockWidgetBottomSheet_MembersInjector.injectBasketAnalytics(sheet, new AmplitudeAnalyticsModuleWrapper());
      // Lazy, so the custom tabs session is only resolved when the sheet first uses it.
      StockWidgetBottomSheet_MembersInjector.injectCustomTabsSession(sheet,
          DoubleCheck.lazy(AppComponentImpl.customTabsSessionProvider(this.appComponentImpl)));
      return sheet;
    }

    /**
     * Both parent references are assigned before initialize runs, because initialize reads
     * appComponentImpl to reach the app-wide providers.
     */
    public StockWidgetBottomSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, StockWidgetBottomSheet sheet) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(sheet);
    }
  }

  /**
   * Subcomponent for one SocialPremiumSpacePaymentFragment. It exposes exactly one ViewModel
   * binding through its ViewModelProviderFactory.
   */
  public static final class SocialPremiumSpacePaymentFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent {
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new PremiumSpacePaymentViewModel.
     */
    public Provider<PremiumSpacePaymentViewModel> premiumSpacePaymentViewModelProvider;

    public final SocialPremiumSpacePaymentFragmentSubcomponentImpl socialPremiumSpacePaymentFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SocialPremiumSpacePaymentFragmentSubcomponentImpl(AppComponentImpl impl,
        SocialActivitySubcomponentImpl impl1, SocialPremiumSpacePaymentFragment fragment, PremiumPaymentMarker marker) {
      this(impl, impl1, fragment);
    }

    /**
     * singletonMap means the factory knows only PremiumSpacePaymentViewModel. Any other ViewModel
     * class requested from it has no entry. The raw cast widens the typed provider to
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(PremiumSpacePaymentViewModel.class, (Provider) premiumSpacePaymentViewModelProvider);
    }

    /**
     * A new factory is made on every call, but every instance wraps the same provider field.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment argument is not used here, because none of this ViewModel's dependencies come
     * from the fragment.
     */
    public final void initialize(SocialPremiumSpacePaymentFragment fragment) {
      premiumSpacePaymentViewModelProvider = PremiumSpacePaymentViewModel_Factory.create(AppComponentImpl.premiumSpacePaymentApiProvider(appComponentImpl), AppComponentImpl.premiumSpacePaymentRepositoryProvider(appComponentImpl),
          AppComponentImpl.dispatcherProvider(appComponentImpl));
    }

    @Override
    public void inject(SocialPremiumSpacePaymentFragment fragment) {
      injectSocialPremiumSpacePaymentFragment(fragment);
    }

    /**
     * The base-class injector runs first, then the ViewModel factory is set.
     */
    @CanIgnoreReturnValue
    public final SocialPremiumSpacePaymentFragment injectSocialPremiumSpacePaymentFragment(SocialPremiumSpacePaymentFragment fragment) {
      BaseFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialPremiumSpacePaymentFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    public SocialPremiumSpacePaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialPremiumSpacePaymentFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Subcomponent for one SocialEngagementSpaceListFragment. The fragment instance supplies the
   * created-spaces flag and the user id that the ViewModel is built from.
   */
  public static final class SocialEngagementSpaceListFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialEngagementCardSpaceListFragment.SocialEngagementSpaceListFragmentSubcomponent {
    public Provider<SocialEngagementSpaceListFragment> arg0Provider;

    public Provider<Boolean> provideIsCreatedSpacesSelectedProvider;

    public Provider<String> provideUserIdProvider;

    public Provider<SocialProfileAllSpacesUiListFetchUseCase> socialProfileAllSpacesUiListFetchUseCaseProvider;

    public Provider<SocialSpaceRemoveMemberUseCase> socialSpaceRemoveMemberUseCaseProvider;

    public Provider<SocialUserProfileLurkerCheckUseCase> socialUserProfileLurkerCheckUseCaseProvider;

    public Provider<SocialSpaceJoinUseCase> socialSpaceJoinUseCaseProvider;

    public Provider<SocialProfileAllSpacesViewModel> socialProfileAllSpacesViewModelProvider;

    /**
     * The same ViewModel provider as above, widened to Provider<ViewModel> and cached with
     * DoubleCheck. Every factory built by this subcomponent therefore hands out one shared
     * ViewModel instance.
     */
    public Provider<ViewModel> socialProfileAllSpacesViewModelProvider2;

    public final SocialEngagementSpaceListFragmentSubcomponentImpl socialEngagementSpaceListFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SocialEngagementSpaceListFragmentSubcomponentImpl(AppComponentImpl impl,
        SocialActivitySubcomponentImpl impl1, SocialEngagementSpaceListFragment fragment, SpaceListMarker marker) {
      this(impl, impl1, fragment);
    }

    /**
     * Only SocialProfileAllSpacesViewModel is registered. This map uses the cached provider, so
     * repeated lookups return the same instance.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(SocialProfileAllSpacesViewModel.class, socialProfileAllSpacesViewModelProvider2);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * As in the stock widget subcomponent, arg0Provider is assigned inside the first statement and
     * is needed by the user id line that follows, so the order must stay.
     */
    public final void initialize(SocialEngagementSpaceListFragment fragment) {
      // Both values are taken from the fragment once and then cached. Later changes on the
      // fragment are not seen by this subcomponent.
      provideIsCreatedSpacesSelectedProvider = DoubleCheck.provider(EngagementSpaceListModule_Companion_ProvideIsCreatedSpacesSelectedFactory.create(arg0Provider = InstanceFactory.create(fragment)));
      provideUserIdProvider = DoubleCheck.provider(EngagementSpaceListModule_Companion_ProvideUserIdFactory.create(arg0Provider));
      // The use-case providers below are uncached, so each ViewModel construction gets fresh use
      // cases. Only the app-level providers passed in are shared.
      socialProfileAllSpacesUiListFetchUseCaseProvider = SocialProfileAllSpacesUiListFetchUseCase_Factory.create(AppComponentImpl.resourceHelperProvider(appComponentImpl), AppComponentImpl.socialRepositoryProvider(appComponentImpl),
          AppComponentImpl.dispatcherProvider(appComponentImpl));
      socialSpaceRemoveMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.socialRepositoryProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl),
          SocialSpaceAnalytics_Factory.create());
      socialUserProfileLurkerCheckUseCaseProvider = SocialUserProfileLurkerCheckUseCase_Factory.create(AppComponentImpl.socialRepositoryProvider(appComponentImpl));
      socialSpaceJoinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.socialRepositoryProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl),
          SocialSpaceAnalytics_Factory.create());
      // Arguments are positional. socialRepositoryProvider appears in two slots, and each slot
      // must stay where the ViewModel factory expects it. Reordering providers of the same type
      // would compile silently.
      socialProfileAllSpacesViewModelProvider2 = DoubleCheck.provider((Provider) (socialProfileAllSpacesViewModelProvider = SocialProfileAllSpacesViewModel_Factory.create(provideIsCreatedSpacesSelectedProvider, provideUserIdProvider, socialProfileAllSpacesUiListFetchUseCaseProvider, socialSpaceRemoveMemberUseCaseProvider, AppComponentImpl.socialRepositoryProvider(appComponentImpl), socialUserProfileLurkerCheckUseCaseProvider,
          AppComponentImpl.socialRepositoryProvider(appComponentImpl), AppComponentImpl.resourceHelperProvider(appComponentImpl), socialSpaceJoinUseCaseProvider, SocialPostAnalytics_Factory.create())));
    }

    @Override
    public void inject(SocialEngagementSpaceListFragment fragment) {
      injectSocialEngagementSpaceListFragment(fragment);
    }

    /**
     * The list fragment extends the scoped dialog base, so its android injector is set through
     * ScopedDialogFragment_MembersInjector rather than BaseFragment_MembersInjector.
     */
    @CanIgnoreReturnValue
    public final SocialEngagementSpaceListFragment injectSocialEngagementSpaceListFragment(SocialEngagementSpaceListFragment fragment) {
      ScopedDialogFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialEngagementSpaceListFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      // The navigator is resolved eagerly at injection time.
      SocialEngagementSpaceListFragment_MembersInjector.injectMultipleStackNavigator(fragment,
          (MultipleStackNavigator) SocialActivitySubcomponentImpl.multipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      return fragment;
    }

    public SocialEngagementSpaceListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialEngagementSpaceListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Subcomponent for SocialEngagementCardFragment. It has no providers of its own; everything it
   * injects comes from the parents or AppModule.
   */
  public static final class SocialEngagementCardFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialEngagementCardFragment.SocialEngagementCardFragmentSubcomponent {
    public final SocialEngagementCardFragmentSubcomponentImpl socialEngagementCardFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SocialEngagementCardFragmentSubcomponentImpl(AppComponentImpl impl, SocialActivitySubcomponentImpl impl1,
        SocialEngagementCardFragment fragment, EngagementCardMarker marker) {
      this(impl, impl1, fragment);
    }

    @Override
    public void inject(SocialEngagementCardFragment fragment) {
      injectSocialEngagementCardFragment(fragment);
    }

    /**
     * Injects the base android injector, the activity navigator, which is resolved immediately,
     * and the app navigator.
     */
    @CanIgnoreReturnValue
    public final SocialEngagementCardFragment injectSocialEngagementCardFragment(SocialEngagementCardFragment fragment) {
      BaseFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialEngagementCardFragment_MembersInjector.injectMultipleStackNavigator(fragment,
          (MultipleStackNavigator) SocialActivitySubcomponentImpl.multipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      SocialEngagementCardFragment_MembersInjector.injectAppNavigator(fragment, AppModule.Companion.provideAppNavigator());
      return fragment;
    }

    /**
     * There is no initialize call because this subcomponent builds nothing up front. The fragment
     * argument is accepted but not stored.
     */
    public SocialEngagementCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialEngagementCardFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for SocialGuideImageFragment. It builds its own walkthrough ViewModel provider,
   * which is separate from the one in the long infographic subcomponent.
   */
  public static final class SFBM_BSGIF_SocialGuideImageFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent {
    /**
     * Uncached, so each get() creates a new SocialWalkThroughViewModel.
     */
    public Provider<SocialWalkThroughViewModel> socialWalkThroughViewModelProvider;

    public final SFBM_BSGIF_SocialGuideImageFragmentSubcomponentImpl socialGuideImageFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SFBM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(AppComponentImpl impl,
        SocialActivitySubcomponentImpl impl1, SocialGuideImageFragment fragment, GuideImageMarker marker) {
      this(impl, impl1, fragment);
    }

    /**
     * Registers only the walkthrough ViewModel. Other classes have no entry in this factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(SocialWalkThroughViewModel.class, (Provider) socialWalkThroughViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The remote config store and the shared prefs come from app-level providers; the fragment is
     * not used.
     */
    public final void initialize(SocialGuideImageFragment fragment) {
      socialWalkThroughViewModelProvider = SocialWalkThroughViewModel_Factory.create(AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create(),
          AppComponentImpl.socialSharedPrefProvider(appComponentImpl));
    }

    @Override
    public void inject(SocialGuideImageFragment fragment) {
      injectSocialGuideImageFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SocialGuideImageFragment injectSocialGuideImageFragment(SocialGuideImageFragment fragment) {
      BaseFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialGuideImageFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    public SFBM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialGuideImageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Subcomponent for SocialLongInfoGraphicFragment. Its wiring matches the guide image
   * subcomponent, but the two never share a provider instance.
   */
  public static final class SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent {
    public Provider<SocialWalkThroughViewModel> socialWalkThroughViewModelProvider;

    public final SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl socialLongInfoGraphicFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(AppComponentImpl impl,
        SocialActivitySubcomponentImpl impl1, SocialLongInfoGraphicFragment fragment, LongInfoGraphicMarker marker) {
      this(impl, impl1, fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.singletonMap(SocialWalkThroughViewModel.class, (Provider) socialWalkThroughViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same dependencies as the guide image walkthrough ViewModel. The fragment is not used.
     */
    public final void initialize(SocialLongInfoGraphicFragment fragment) {
      socialWalkThroughViewModelProvider = SocialWalkThroughViewModel_Factory.create(AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create(),
          AppComponentImpl.socialSharedPrefProvider(appComponentImpl));
    }

    @Override
    public void inject(SocialLongInfoGraphicFragment fragment) {
      injectSocialLongInfoGraphicFragment(fragment);
    }

    /**
     * This fragment extends the scoped dialog base, so it uses the ScopedDialogFragment injector.
     */
    @CanIgnoreReturnValue
    public final SocialLongInfoGraphicFragment injectSocialLongInfoGraphicFragment(SocialLongInfoGraphicFragment fragment) {
      ScopedDialogFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialLongInfoGraphicFragment_MembersInjector.injectViewModelFactory(fragment, viewModelProviderFactory());
      return fragment;
    }

    public SFBM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialLongInfoGraphicFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }
  }

  /**
   * Subcomponent for SocialPremiumSubscriptionSuccessFragment. It only sets the android injector
   * on the fragment.
   */
  public static final class SocialPremiumSubscriptionSuccessFragmentSubcomponentImpl
      implements SocialFragmentBuilderModule_BindSocialPremiumSuccessFragment.SocialPremiumSubscriptionSuccessFragmentSubcomponent {
    public final SocialPremiumSubscriptionSuccessFragmentSubcomponentImpl socialPremiumSubscriptionSuccessFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // The marker parameter only selects this constructor overload.
    public SocialPremiumSubscriptionSuccessFragmentSubcomponentImpl(AppComponentImpl impl,
        SocialActivitySubcomponentImpl impl1, SocialPremiumSubscriptionSuccessFragment fragment, PremiumSuccessMarker marker) {
      this(impl, impl1, fragment);
    }

    @Override
    public void inject(SocialPremiumSubscriptionSuccessFragment fragment) {
      injectSocialPremiumSubscriptionSuccessFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SocialPremiumSubscriptionSuccessFragment injectSocialPremiumSubscriptionSuccessFragment(SocialPremiumSubscriptionSuccessFragment fragment) {
      ScopedDialogFragment_MembersInjector.injectAndroidInjector(fragment, SocialActivitySubcomponentImpl.dispatchingAndroidInjector(socialActivitySubcomponentImpl));
      return fragment;
    }

    /**
     * There is no initialize call because nothing is built. The fragment argument is not stored.
     */
    public SocialPremiumSubscriptionSuccessFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialPremiumSubscriptionSuccessFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }
  }
}
