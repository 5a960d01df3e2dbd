package com.example.tt_mob_rensanix_flutter;

import androidx.lifecycle.ViewModel;

import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet;
import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet;
import com.example.tt_mob_rensanix_flutter.watchlist.CreateWatchlistBottomSheet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.AddStockToWatchlistFactoryMarker;
import com.prirovia.loans.CreateWatchlistFactoryMarker;
import com.prirovia.loans.GuideImageFragmentComponentMarker;
import com.prirovia.loans.LongInfoGraphicFragmentComponentMarker;
import com.prirovia.loans.MainActivityFactoryMarker;
import com.prirovia.loans.PictureCropComponentMarker;
import com.prirovia.loans.PlaceOrderFactoryMarker;
import com.prirovia.loans.PremiumSpacePaymentFactoryMarker;
import com.prirovia.loans.SpaceCreateLoadingComponentMarker;
import com.prirovia.loans.StockWidgetFactoryMarker;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.ILogger;
import in.rensanix.common.Logger;
import in.rensanix.common.Logger_Factory;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity_MembersInjector;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindSpaceCreateLoadingActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindWalkThroughActivity;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateUseCase;
import in.rensanix.community.spaceCreate.models.SocialSpaceCreationPresentationModel;
import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateLoadingPresenter;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity_MembersInjector;
import in.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase;
import in.rensanix.community.spacesubscription.SocialPremiumSpacePaymentFragment;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialGuideImageFragment;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel_Factory;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment_MembersInjector;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment_MembersInjector;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity_MembersInjector;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerAppComponent {
  public static final class WalkThroughActivitySubcomponentImpl implements SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final WalkThroughActivitySubcomponentImpl self = this;

    public Provider<SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory> guideImageFragmentFactoryProvider;

    public Provider<SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory> longInfoGraphicFragmentFactoryProvider;

    public Provider<SocialWalkThroughViewModel> socialWalkThroughViewModelProvider;

    public Provider<ViewModel> socialWalkThroughViewModelProvider2;

    public WalkThroughActivitySubcomponentImpl(AppComponentImpl appComponent,
        WalkThroughActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Builds a new map on every call. The size hint of 8 matches the eight entries below, so add
     * to it when adding an entry. Activity entries come from the app component. The two fragment
     * entries come from this subcomponent, so those fragments can only be injected through this
     * activity's injector. A class without a key here cannot be injected by it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
          .put(SocialPictureCropActivity.class, AppComponentImpl.getSocialPictureCropActivityFactory(appComponent))
          .put(SocialSpaceCreateLoadingActivity.class, AppComponentImpl.getSocialSpaceCreateLoadingActivityFactory(appComponent))
          .put(WalkThroughActivity.class, AppComponentImpl.getWalkThroughActivityFactory(appComponent))
          .put(SocialEngagementCardView.class, AppComponentImpl.getSocialEngagementCardViewFactory(appComponent))
          .put(SocialActivity.class, AppComponentImpl.getSocialActivityFactory(appComponent))
          .put(MainActivity.class, AppComponentImpl.getMainActivityFactory(appComponent))
          .put(SocialGuideImageFragment.class, ((Provider) guideImageFragmentFactoryProvider))
          .put(SocialLongInfoGraphicFragment.class, ((Provider) longInfoGraphicFragmentFactoryProvider))
          .build();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(WalkThroughActivity activity) {
      // Each get() returns a new factory holding this subcomponent. So a fragment injected through
      // it sees this activity's view model factory and injector. The null third argument picks the
      // constructor overload that takes a marker.
      this.guideImageFragmentFactoryProvider = new Provider<SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory>() {
        @Override
        public SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory get() {
          return new SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(WalkThroughActivitySubcomponentImpl.getAppComponent(WalkThroughActivitySubcomponentImpl.this),
              WalkThroughActivitySubcomponentImpl.getSelf(WalkThroughActivitySubcomponentImpl.this), null);
        }
      };
      // Same pattern as the guide image factory above. Each get() creates a new factory bound to
      // this activity subcomponent.
      this.longInfoGraphicFragmentFactoryProvider = new Provider<SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory>() {
        @Override
        public SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory get() {
          return new SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(WalkThroughActivitySubcomponentImpl.getAppComponent(WalkThroughActivitySubcomponentImpl.this),
              WalkThroughActivitySubcomponentImpl.getSelf(WalkThroughActivitySubcomponentImpl.this), null);
        }
      };
      // Builds the factory only; no view model exists until a provider's get() is called. The
      // shared-pref repo comes from the app component, so the view model shares that repo with the
      // rest of the app.
      this.socialWalkThroughViewModelProvider = SocialWalkThroughViewModel_Factory.create(AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create(), AppComponentImpl.getSocialSharedPrefRepo(appComponent));
      // DoubleCheck caches the first SocialWalkThroughViewModel it builds, so every lookup through
      // this subcomponent returns that same instance. The raw factory on the line above would
      // build a new one on each get(). Code that needs one shared view model must go through this
      // wrapped provider.
      this.socialWalkThroughViewModelProvider2 = DoubleCheck.provider((Provider) socialWalkThroughViewModelProvider);
    }

    @Override
    public void inject(WalkThroughActivity activity) {
      injectWalkThroughActivity(activity);
    }

    @CanIgnoreReturnValue
    public final WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
      // The activity's own Android injector is set first, so fragments attached later can ask the
      // activity for their injectors.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
      WalkThroughActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      WalkThroughActivity_MembersInjector.injectNavigator(instance, AppModule.companion.getSearchResponseAdapterFactory());
      // The provider is resolved at injection time. The activity holds the instance returned then,
      // not the provider.
      WalkThroughActivity_MembersInjector.injectSharedPrefRepo(instance, ((SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get()));
      return instance;
    }

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // This map is immutable and holds only SocialWalkThroughViewModel. The factory built from it
      // covers that class alone.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialWalkThroughViewModel.class, socialWalkThroughViewModelProvider2);
    }

    public final ViewModelProviderFactory viewModelProviderFactory() {
      // A new factory is made per call, but it wraps the same cached provider, so the view model
      // instance is still shared.
      return new ViewModelProviderFactory(viewModelMap());
    }
  }

  /**
   * Injects SocialLongInfoGraphicFragment from its parent activity subcomponent. It keeps no state
   * of its own beyond the two parent references.
   */
  public static final class SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl implements SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl;

    public final SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl self = this;

    // Access overload; the marker argument is always null.
    public SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl,
        SocialLongInfoGraphicFragment fragment, LongInfoGraphicFragmentComponentMarker marker) {
      this(appComponent, walkThroughActivitySubcomponentImpl, fragment);
    }

    public SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentImpl(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl,
        SocialLongInfoGraphicFragment fragment) {
      this.appComponent = appComponent;
      this.walkThroughActivitySubcomponentImpl = walkThroughActivitySubcomponentImpl;


    }

    @Override
    public void inject(SocialLongInfoGraphicFragment fragment) {
      injectLongInfoGraphicFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SocialLongInfoGraphicFragment injectLongInfoGraphicFragment(
        SocialLongInfoGraphicFragment instance) {
      // The injector and view model factory come from the parent activity subcomponent. So this
      // fragment resolves against the walkthrough activity's map, not an app-wide one.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, WalkThroughActivitySubcomponentImpl.getDispatchingInjector(walkThroughActivitySubcomponentImpl));
      SocialLongInfoGraphicFragment_MembersInjector.injectViewModelFactory(instance, WalkThroughActivitySubcomponentImpl.getViewModelFactory(walkThroughActivitySubcomponentImpl));
      return instance;
    }
  }

  /**
   * Injects SocialGuideImageFragment from its parent activity subcomponent. Like the long info
   * graphic one, it has no providers of its own.
   */
  public static final class SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentImpl implements SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl;

    public final SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentImpl self = this;

    // Access overload; the marker argument is always null.
    public SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl,
        SocialGuideImageFragment fragment, GuideImageFragmentComponentMarker marker) {
      this(appComponent, walkThroughActivitySubcomponentImpl, fragment);
    }

    public SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentImpl(AppComponentImpl appComponent,
        WalkThroughActivitySubcomponentImpl walkThroughActivitySubcomponentImpl,
        SocialGuideImageFragment fragment) {
      this.appComponent = appComponent;
      this.walkThroughActivitySubcomponentImpl = walkThroughActivitySubcomponentImpl;


    }

    @Override
    public void inject(SocialGuideImageFragment fragment) {
      injectGuideImageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SocialGuideImageFragment injectGuideImageFragment(SocialGuideImageFragment instance) {
      // The base injector here is BaseFragment's, unlike the long info graphic fragment, which
      // uses ScopedDialogFragment's. Match it to the fragment's actual superclass.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, WalkThroughActivitySubcomponentImpl.getDispatchingInjector(walkThroughActivitySubcomponentImpl));
      SocialGuideImageFragment_MembersInjector.injectViewModelFactory(instance, WalkThroughActivitySubcomponentImpl.getViewModelFactory(walkThroughActivitySubcomponentImpl));
      return instance;
    }
  }

  public static final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    // Access overload; the marker argument is always null.
    public MainActivitySubcomponentFactory(AppComponentImpl appComponent, MainActivityFactoryMarker marker) {
      this(appComponent);
    }

    public MainActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(activity);
      // The null marker selects the overload that takes a marker argument.
      return new MainActivitySubcomponentImpl(appComponent, activity, null);
    }
  }

  /**
   * Subcomponent for SocialPictureCropActivity. Its logger and file helper are scoped to this
   * subcomponent, not shared with the app.
   */
  public static final class SocialPictureCropActivitySubcomponentImpl implements SocialActivityBuilderModule_BindPictureCropActivity.SocialPictureCropActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialPictureCropActivitySubcomponentImpl self = this;

    public Provider<Logger> loggerProvider;

    public Provider<IFileHelper> fileHelperProvider;

    // Access overload; the marker argument is always null.
    public SocialPictureCropActivitySubcomponentImpl(AppComponentImpl appComponent,
        SocialPictureCropActivity activity, PictureCropComponentMarker marker) {
      this(appComponent, activity);
    }

    public SocialPictureCropActivitySubcomponentImpl(AppComponentImpl appComponent,
        SocialPictureCropActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    public final void initialize(SocialPictureCropActivity activity) {
      // SingleCheck keeps one Logger per subcomponent. Unlike DoubleCheck, it takes no lock, so
      // concurrent first calls may build more than one.
      this.loggerProvider = SingleCheck.provider(Logger_Factory.create());
      // A separate file helper from the one in the space-create subcomponent. The two never share
      // an instance.
      this.fileHelperProvider = SingleCheck.provider(FileHelper_Factory.create());
    }

    @Override
    public void inject(SocialPictureCropActivity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SocialPictureCropActivity injectActivity(SocialPictureCropActivity instance) {
      // Uses the app-level dispatching injector, so fragments in this activity resolve against the
      // app component's bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponent));
      SocialPictureCropActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
      SocialPictureCropActivity_MembersInjector.injectFileHelper(instance, fileHelperProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SocialSpaceCreateLoadingActivity. The create-space model and coroutine
   * context are cached per activity. The use cases and the presenter are built fresh on each
   * request.
   */
  public static final class SocialSpaceCreateLoadingActivitySubcomponentImpl implements SocialActivityBuilderModule_BindSpaceCreateLoadingActivity.SocialSpaceCreateLoadingActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialSpaceCreateLoadingActivitySubcomponentImpl self = this;

    public Provider<SocialSpaceCreateLoadingActivity> activityProvider;

    public Provider<SocialSpaceCreationPresentationModel> provideCreateSpaceModelProvider;

    public Provider<SocialFilesApiInterface> provideFilesApiProvider;

    public Provider<IFileHelper> fileHelperProvider;

    public Provider<CoroutineContext> provideCoroutineContextProvider;

    // Access overload; the marker argument is always null.
    public SocialSpaceCreateLoadingActivitySubcomponentImpl(AppComponentImpl appComponent,
        SocialSpaceCreateLoadingActivity activity, SpaceCreateLoadingComponentMarker marker) {
      this(appComponent, activity);
    }

    public SocialSpaceCreateLoadingActivitySubcomponentImpl(AppComponentImpl appComponent,
        SocialSpaceCreateLoadingActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Built fresh on each call. The OkHttpClient and logger are app-level, while the files API and
     * file helper are scoped to this subcomponent.
     */
    public final SocialImageUploadUseCase createImageUploadUseCase() {
      return new SocialImageUploadUseCase(provideFilesApiProvider.get(), AppComponentImpl.getApplication(appComponent), (OkHttpClient) AppComponentImpl.getOkHttpClient(appComponent).get(), (ILogger) AppComponentImpl.getLogger(appComponent).get(), fileHelperProvider.get());
    }

    /**
     * Each call builds a new presenter along with a whole new use-case chain: create use case,
     * then image upload, then file upload. Only the model, the file helper and the coroutine
     * context are shared between presenters.
     */
    public final SocialSpaceCreateLoadingPresenter createPresenter() {
      return new SocialSpaceCreateLoadingPresenter(provideCreateSpaceModelProvider.get(), createSpaceCreateUseCase(), AppComponentImpl.getApplication(appComponent), fileHelperProvider.get(), provideCoroutineContextProvider.get());
    }

    public final SocialSpaceCreateUseCase createSpaceCreateUseCase() {
      // A new SocialSpaceAnalytics is made for each use case, so it keeps no state across
      // presenters.
      return new SocialSpaceCreateUseCase(AppComponentImpl.getApplication(appComponent), (SocialUserProfileRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get(), (SocialSpaceApiService) AppComponentImpl.getSocialSpaceApiService(appComponent).get(), createSpaceImageUploadUseCase(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), fileHelperProvider.get(), new SocialSpaceAnalytics());
    }

    public final SocialSpaceImageUploadUseCase createSpaceImageUploadUseCase(
        ) {
      // Wraps a new SocialImageUploadUseCase. Calling this twice gives two independent upload
      // chains.
      return new SocialSpaceImageUploadUseCase(createImageUploadUseCase(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(SocialSpaceCreateLoadingActivity activity) {
      // Wraps the activity instance so the module factories below can read it. A null activity
      // fails here.
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck keeps one creation model for this activity, however many presenters ask for
      // it.
      this.provideCreateSpaceModelProvider = DoubleCheck.provider(SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCreateSpaceModelFactory.create(activityProvider));
      // The files API is built once from the app component's social Retrofit provider and reused
      // for every upload use case in this subcomponent.
      this.provideFilesApiProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getSocialRetrofit(appComponent)));
      this.fileHelperProvider = SingleCheck.provider(FileHelper_Factory.create());
      // One coroutine context per activity instance, shared by every presenter this subcomponent
      // creates.
      this.provideCoroutineContextProvider = DoubleCheck.provider(SocialSpaceCreateLoadingInjectionModule_Companion_ProvideCoroutineContextFactory.create(activityProvider));
    }

    @Override
    public void inject(SocialSpaceCreateLoadingActivity activity) {
      injectActivity(activity);
    }

    @CanIgnoreReturnValue
    public final SocialSpaceCreateLoadingActivity injectActivity(
        SocialSpaceCreateLoadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(appComponent));
      // Injection always builds a new presenter. Injecting the same activity twice replaces the
      // first presenter with a second, separate one.
      SocialSpaceCreateLoadingActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Factory for the create-watchlist sheet. The social activity subcomponent it holds is passed
   * on, so the sheet resolves against that activity's bindings.
   */
  public static final class CreateWatchlistBottomSheetSubcomponentFactory implements FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Access overload; the marker argument is always null.
    public CreateWatchlistBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, CreateWatchlistFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponentImpl);
    }

    public CreateWatchlistBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }

    @Override
    public FragmentsBuilderModule_BindCreateWatchlistBottomSheet.CreateWatchlistBottomSheetSubcomponent create(
        CreateWatchlistBottomSheet sheet) {
      // A null sheet throws here, before any subcomponent is built.
      Preconditions.checkNotNull(sheet);
      return new CreateWatchlistBottomSheetSubcomponentImpl(appComponent, socialActivitySubcomponentImpl, sheet, null);
    }
  }

  /**
   * Factory for the add-to-watchlist sheet, scoped under the social activity subcomponent.
   */
  public static final class AddStockToWatchlistBottomSheetSubcomponentFactory implements FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Access overload; the marker argument is always null.
    public AddStockToWatchlistBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, AddStockToWatchlistFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponentImpl);
    }

    public AddStockToWatchlistBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }

    @Override
    public FragmentsBuilderModule_BindAddStockToWatchlistBottomsheet.AddStockToWatchlistBottomSheetSubcomponent create(
        AddStockToWatchlistBottomSheet sheet) {
      // A null sheet throws here rather than when the sheet is injected.
      Preconditions.checkNotNull(sheet);
      return new AddStockToWatchlistBottomSheetSubcomponentImpl(appComponent, socialActivitySubcomponentImpl, sheet, null);
    }
  }

  /**
   * Factory for the place-order sheet, bound through the basket fragment module. It is scoped
   * under the social activity subcomponent.
   */
  public static final class PlaceOrderBottomSheetSubcomponentFactory implements FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Access overload; the marker argument is always null.
    public PlaceOrderBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, PlaceOrderFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponentImpl);
    }

    public PlaceOrderBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }

    @Override
    public FragmentsBuilderModule_BindBasketFragment.PlaceOrderBottomSheetSubcomponent create(
        PlaceOrderBottomSheet sheet) {
      // Rejects a null sheet before building the subcomponent.
      Preconditions.checkNotNull(sheet);
      return new PlaceOrderBottomSheetSubcomponentImpl(appComponent, socialActivitySubcomponentImpl, sheet, null);
    }
  }

  /**
   * Factory for the stock widget sheet, scoped under the social activity subcomponent.
   */
  public static final class StockWidgetBottomSheetSubcomponentFactory implements FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Access overload; the marker argument is always null.
    public StockWidgetBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, StockWidgetFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponentImpl);
    }

    public StockWidgetBottomSheetSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }

    @Override
    public FragmentsBuilderModule_BindStockWidgetFragment.StockWidgetBottomSheetSubcomponent create(
        StockWidgetBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new StockWidgetBottomSheetSubcomponentImpl(appComponent, socialActivitySubcomponentImpl, sheet, null);
    }
  }

  /**
   * Factory for the premium space payment fragment, scoped under the social activity subcomponent.
   */
  public static final class SocialPremiumSpacePaymentFragmentSubcomponentFactory implements SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    // Access overload; the marker argument is always null.
    public SocialPremiumSpacePaymentFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, PremiumSpacePaymentFactoryMarker marker) {
      this(appComponent, socialActivitySubcomponentImpl);
    }

    public SocialPremiumSpacePaymentFragmentSubcomponentFactory(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
    }

    @Override
    public SocialFragmentBuilderModule_BindSocialPremiumSpacePaymentFragment.SocialPremiumSpacePaymentFragmentSubcomponent create(
        SocialPremiumSpacePaymentFragment fragment) {
      // A null fragment throws here. The null passed on below only picks the constructor overload
      // that takes a marker.
      Preconditions.checkNotNull(fragment);
      return new SocialPremiumSpacePaymentFragmentSubcomponentImpl(appComponent, socialActivitySubcomponentImpl, fragment, null);
    }
  }
}
