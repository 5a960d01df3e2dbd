/*
 * Wires Dagger object graphs for four social screens: the profile edit and profile detail
 * fragments, the engagement card view and the walkthrough activity. Each nested class is a
 * subcomponent built for one target instance. Its constructor records the parent components and
 * builds a chain of providers that read shared bindings from AppComponentImpl. The inject method
 * then pushes the finished dependencies into the target's fields. The three subcomponents with
 * view models hand the target a ViewModelProviderFactory whose map has one entry. That entry
 * points to a DoubleCheck provider, so one view model instance is shared per subcomponent.
 */
package com.example.tt_mob_rensanix_flutter;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.ILogger;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.analytics.SocialProfileAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.cropActivity.SocialPictureCropActivity;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindEngagmentCardView;
import in.rensanix.community.common.di.SocialActivityBuilderModule_BindWalkThroughActivity;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostApiInterfaceFactory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.share.SocialShareUtils_Factory;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.engagementcard.domain.EngagementCardApiService;
import in.rensanix.community.engagementcard.domain.EngagmentCardApiInterface;
import in.rensanix.community.engagementcard.presentation.EngagementCardViewModelFactory;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView;
import in.rensanix.community.engagementcard.ui.SocialEngagementCardView_MembersInjector;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.community.posts.common.service.SocialPostApiInterface;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.service.SocialPostApiService_Factory;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailFetchToolbarDataUseCase;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailFetchToolbarDataUseCase_Factory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailModule_Companion_ProvideRankFactory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailModule_Companion_ProvideSearchParamFactory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailModule_Companion_ProvideSectionTagFactory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiErrorListFetchUseCase;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiErrorListFetchUseCase_Factory;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiListFetchUseCase;
import in.rensanix.community.profileDetail.domain.SocialProfileDetailUiListFetchUseCase_Factory;
import in.rensanix.community.profileDetail.presentation.SocialProfileDetailViewModel;
import in.rensanix.community.profileDetail.presentation.SocialProfileDetailViewModel_Factory;
import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment;
import in.rensanix.community.profileDetail.ui.SocialProfileDetailFragment_MembersInjector;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditPresentationMapper_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditUiMapper;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditUiMapper_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditViewModel;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditViewModel_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileCombinedInterestEditUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileCombinedInterestEditUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileImageUploadUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileImageUploadUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase_Factory;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment_MembersInjector;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateLoadingActivity;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase_Factory;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialGuideImageFragment;
import in.rensanix.community.walkthrough.domain.SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel;
import in.rensanix.community.walkthrough.presentation.SocialWalkThroughViewModel_Factory;
import in.rensanix.community.walkthrough.ui.SocialGuideImageFragment;
import in.rensanix.community.walkthrough.ui.SocialLongInfoGraphicFragment;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity;
import in.rensanix.community.walkthrough.ui.WalkThroughActivity_MembersInjector;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the nested subcomponent implementations are shown here. Each one keeps references to its
 * parent components so it can reach application-wide providers through the static AppComponentImpl
 * accessors.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one graph for each SocialProfileEditFragment instance it is created for. Providers that
   * are SingleCheck or DoubleCheck cache their instance for this subcomponent's lifetime, and
   * unwrapped factories build a new object on every get().
   */
  public static final class SocialProfileEditFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent {
      public final SocialActivitySubcomponentImpl activitySubcomponent;

      public final AppComponentImpl appComponent;

      /**
       * Both parent components must be assigned before initialize runs, because initialize reads
       * appComponent to fetch shared providers.
       */
      public SocialProfileEditFragmentSubcomponentImpl(AppComponentImpl appComponent,
          SocialActivitySubcomponentImpl activitySubcomponent, SocialProfileEditFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;

        initialize(fragment);
      }

      /**
       * Typed as ViewModel rather than SocialProfileEditViewModel so it fits the Map<Class,
       * Provider<ViewModel>> value type that ViewModelProviderFactory takes.
       */
      public Provider<ViewModel> viewModelBaseProvider;

      public Provider<SocialProfileEditViewModel> profileEditViewModelProvider;

      public Provider<SocialProfileEditApiService> apiServiceProvider;

      public Provider<SocialProfileEditUsernameSanityUseCase> usernameSanityUseCaseProvider;

      public Provider<SocialFilesApiInterface> providePostWidgetApiInterfaceProvider;

      public Provider<IFileHelper> fileHelperProvider;

      public Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider;

      public Provider<SocialProfileImageUploadUseCase> profileImageUploadUseCaseProvider;

      public Provider<SocialProfileUpdateUseCase> profileUpdateUseCaseProvider;

      public Provider<SocialProfileEditUiMapper> uiMapperProvider;

      /**
       * The order of assignments matters: each factory's create captures the provider fields
       * passed to it at that moment. If a dependency were assigned after its consumer, for example
       * apiServiceProvider after usernameSanityUseCaseProvider, the consumer would hold null and
       * fail when get() is called.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(SocialProfileEditFragment fragment) {
        // SingleCheck caches the first instance it creates but takes no lock, so the API service
        // is normally reused by both the sanity use case and the update use case in this
        // subcomponent. It is not shared with the detail fragment's subcomponent, which builds its
        // own.
        this.apiServiceProvider = SingleCheck.provider(SocialProfileEditApiService_Factory.create(AppComponentImpl.getLogger(appComponent), AppComponentImpl.getAuthApiInterfaceProvider(appComponent)));
        // Left unwrapped, so each view model creation gets a fresh username sanity use case, while
        // the API service inside it stays cached.
        this.usernameSanityUseCaseProvider = SocialProfileEditUsernameSanityUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), apiServiceProvider, AppComponentImpl.getResourceHelper(appComponent));
        this.providePostWidgetApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getFilesRetrofit(appComponent)));
        this.fileHelperProvider = SingleCheck.provider(FileHelper_Factory.create());
        // This use case is unscoped, but it is only read through
        // profileImageUploadUseCaseProvider, which is cached. In practice one image upload use
        // case backs the profile image uploader.
        this.imageUploadUseCaseProvider = SocialImageUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelperProvider);
        this.profileImageUploadUseCaseProvider = SingleCheck.provider(SocialProfileImageUploadUseCase_Factory.create(imageUploadUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent)));
        // SocialProfileAnalytics_Factory.create() is passed unwrapped, so each update use case
        // receives its own analytics object.
        this.profileUpdateUseCaseProvider = SingleCheck.provider(SocialProfileUpdateUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), apiServiceProvider, profileImageUploadUseCaseProvider, SocialProfileAnalytics_Factory.create()));
        this.uiMapperProvider = SocialProfileEditUiMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent));
        // fileHelperProvider is passed here as well as to the image upload use case. Because it is
        // SingleCheck, both normally see the same helper instance.
        this.profileEditViewModelProvider = SocialProfileEditViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getSocialUserProfileRepo(appComponent), usernameSanityUseCaseProvider, profileUpdateUseCaseProvider, uiMapperProvider, SocialProfileEditPresentationMapper_Factory.create(), fileHelperProvider, AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getLogger(appComponent));
        // DoubleCheck uses double-checked locking to memoise, so every lookup of the edit view
        // model through this subcomponent's factory returns the same instance. The raw Provider
        // cast only widens the type for the map.
        this.viewModelBaseProvider = DoubleCheck.provider((Provider) profileEditViewModelProvider);
      }

      @Override
      public void inject(SocialProfileEditFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Returns the same instance it received, so callers can chain or ignore the result.
       */
      @CanIgnoreReturnValue
      public final SocialProfileEditFragment injectMembers(SocialProfileEditFragment instance) {
        // The fragment's AndroidInjector comes from the enclosing activity subcomponent. Anything
        // injected through it therefore resolves against the activity's bindings, not this
        // fragment's.
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
        // A new ViewModelProviderFactory is built on every injection, but it wraps the same
        // memoised viewModelBaseProvider. Repeated injections do not create a second view model.
        SocialProfileEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      /**
       * The map has a single key, SocialProfileEditViewModel.class. Only that view model class has
       * a binding in this subcomponent.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialProfileEditViewModel.class, viewModelBaseProvider);
      }

      private ViewModelProviderFactory viewModelFactory() {
        return new ViewModelProviderFactory(viewModelMap());
      }
  }

  /**
   * Holds the graph for one SocialProfileDetailFragment. It differs from the edit subcomponent in
   * binding the fragment instance itself, so module methods can derive per-screen values from it.
   */
  public static final class SocialProfileDetailFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindProfileFragment.SocialProfileDetailFragmentSubcomponent {
      public final SocialProfileDetailFragmentSubcomponentImpl self = this;

      public final SocialActivitySubcomponentImpl activitySubcomponent;

      public final AppComponentImpl appComponent;

      public SocialProfileDetailFragmentSubcomponentImpl(AppComponentImpl appComponent,
          SocialActivitySubcomponentImpl activitySubcomponent, SocialProfileDetailFragment fragment) {
        this.appComponent = appComponent;
        this.activitySubcomponent = activitySubcomponent;

        initialize(fragment);
      }

      /**
       * This field is filled inside the first statement of initialize. The three providers that
       * follow depend on it being set by then.
       */
      public Provider<SocialProfileDetailFragment> fragmentProvider;

      /**
       * These four values are produced by SocialProfileDetailModule from the bound fragment. Each
       * is wrapped in DoubleCheck, so every value is computed once per subcomponent and reused on
       * later reads.
       */
      public Provider<String> provideProfileUserNameProvider;

      public Provider<String> provideSectionTagProvider;

      public Provider<Integer> provideRankProvider;

      public Provider<String> provideSearchParamProvider;

      /**
       * This is a separate cached API service from the one in the edit subcomponent. Each
       * subcomponent owns its own instance.
       */
      public Provider<SocialProfileEditApiService> apiServiceProvider;

      public Provider<SocialProfileCombinedInterestEditUseCase> socialProfileCombinedInterestEditUseCaseProvider;

      public Provider<SocialProfileSingleInterestEditUseCase> socialProfileSingleInterestEditUseCaseProvider;

      public Provider<SocialSpaceRemoveMemberUseCase> socialSpaceRemoveMemberUseCaseProvider;

      public Provider<SocialSpaceJoinUseCase> socialSpaceJoinUseCaseProvider;

      public Provider<SocialProfileDetailFetchToolbarDataUseCase> socialProfileDetailFetchToolbarDataUseCaseProvider;

      public Provider<SocialProfileDetailUiListFetchUseCase> socialProfileDetailUiListFetchUseCaseProvider;

      public Provider<SocialProfileDetailUiErrorListFetchUseCase> socialProfileDetailUiErrorListFetchUseCaseProvider;

      public Provider<SocialShareUtils> socialShareUtilsProvider;

      public Provider<SocialProfileDetailViewModel> socialProfileDetailViewModelProvider;

      public Provider<ViewModel> viewModelBaseProvider;

      /**
       * As in the edit subcomponent, providers are assigned in dependency order, ending with the
       * view model that consumes them all.
       */
      @SuppressWarnings("unchecked")
      public final void initialize(SocialProfileDetailFragment fragment) {
        // The assignment expression stores InstanceFactory.create(fragment) into fragmentProvider
        // and passes it on in the same step. This guarantees the field is non-null before the next
        // three lines read it.
        this.provideProfileUserNameProvider = DoubleCheck.provider(SocialProfileDetailModule_Companion_ProvideProfileUserNameFactory.create(fragmentProvider = InstanceFactory.create(fragment)));
        this.provideSectionTagProvider = DoubleCheck.provider(SocialProfileDetailModule_Companion_ProvideSectionTagFactory.create(fragmentProvider));
        this.provideRankProvider = DoubleCheck.provider(SocialProfileDetailModule_Companion_ProvideRankFactory.create(fragmentProvider));
        this.provideSearchParamProvider = DoubleCheck.provider(SocialProfileDetailModule_Companion_ProvideSearchParamFactory.create(fragmentProvider));
        this.apiServiceProvider = SingleCheck.provider(SocialProfileEditApiService_Factory.create(AppComponentImpl.getLogger(appComponent), AppComponentImpl.getAuthApiInterfaceProvider(appComponent)));
        // The combined and single interest edit use cases receive the same five dependencies,
        // including the cached apiServiceProvider. Each is left unscoped and is created fresh
        // whenever the view model is built.
        this.socialProfileCombinedInterestEditUseCaseProvider = SocialProfileCombinedInterestEditUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), apiServiceProvider, AppComponentImpl.getSocialTopicsService(appComponent), AppComponentImpl.getLogger(appComponent), SocialProfileAnalytics_Factory.create());
        this.socialProfileSingleInterestEditUseCaseProvider = SocialProfileSingleInterestEditUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), apiServiceProvider, AppComponentImpl.getSocialTopicsService(appComponent), AppComponentImpl.getLogger(appComponent), SocialProfileAnalytics_Factory.create());
        // The space join and remove-member use cases both take the application's space API
        // service, with a new SocialSpaceAnalytics from its own factory.
        this.socialSpaceRemoveMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
        this.socialSpaceJoinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
        this.socialProfileDetailFetchToolbarDataUseCaseProvider = SocialProfileDetailFetchToolbarDataUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getResourceHelper(appComponent));
        this.socialProfileDetailUiListFetchUseCaseProvider = SocialProfileDetailUiListFetchUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), AppComponentImpl.getSocialSharedPrefRepo(appComponent), AppComponentImpl.getSocialTopicsService(appComponent), AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent));
        this.socialProfileDetailUiErrorListFetchUseCaseProvider = SocialProfileDetailUiErrorListFetchUseCase_Factory.create(AppComponentImpl.getResourceHelper(appComponent));
        // The share helper is SingleCheck-cached, so the view model reuses one helper for this
        // subcomponent.
        this.socialShareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponent)));
        // The view model factory receives eighteen arguments, mixing per-fragment values, local
        // use case providers and application-wide providers. It is unscoped on its own, and
        // caching comes only from the DoubleCheck wrapper on the next line.
        this.socialProfileDetailViewModelProvider = SocialProfileDetailViewModel_Factory.create(provideProfileUserNameProvider, provideSectionTagProvider, provideRankProvider, provideSearchParamProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialTopicsService(appComponent), AppComponentImpl.getSocialSharedPrefRepo(appComponent), socialProfileCombinedInterestEditUseCaseProvider, socialProfileSingleInterestEditUseCaseProvider, socialSpaceRemoveMemberUseCaseProvider, socialSpaceJoinUseCaseProvider, socialProfileDetailFetchToolbarDataUseCaseProvider, socialProfileDetailUiListFetchUseCaseProvider, socialProfileDetailUiErrorListFetchUseCaseProvider, socialShareUtilsProvider, AppComponentImpl.getResourceHelper(appComponent), SocialProfileAnalytics_Factory.create(), AppComponentImpl.getSocialUserProfileService(appComponent));
        // Wrapping makes the detail view model a single instance per subcomponent, matching the
        // edit subcomponent's behaviour.
        this.viewModelBaseProvider = DoubleCheck.provider((Provider) socialProfileDetailViewModelProvider);
      }

      @Override
      public void inject(SocialProfileDetailFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Injects five members in order: the Android injector, the multiple-stack navigator, a
       * custom tabs intent, the view model factory and the app navigator. The navigator is taken
       * by calling get() on the activity subcomponent's provider at injection time.
       */
      @CanIgnoreReturnValue
      public final SocialProfileDetailFragment injectMembers(SocialProfileDetailFragment instance) {
        BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
        SocialProfileDetailFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(activitySubcomponent).get());
        SocialProfileDetailFragment_MembersInjector.injectCustomTabsIntent(instance, (CustomTabsIntent) AppComponentImpl.getMoshiConverterFactory(appComponent).get());
        SocialProfileDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        SocialProfileDetailFragment_MembersInjector.injectAppNavigator(instance, AppModule.Companion.getSearchResponseAdapterFactory());
        return instance;
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialProfileDetailViewModel.class, viewModelBaseProvider);
      }

      private ViewModelProviderFactory viewModelFactory() {
        return new ViewModelProviderFactory(viewModelMap());
      }
  }

  /**
   * Builds dependencies for a SocialEngagementCardView. Unlike the others, most of its objects
   * come from create methods that construct new instances on every call, so only the providers
   * stored in fields are cached.
   */
  public static final class SocialEngagementCardViewSubcomponentImpl implements SocialActivityBuilderModule_BindEngagmentCardView.SocialEngagementCardViewSubcomponent {
      public final SocialEngagementCardViewSubcomponentImpl self = this;

      public final AppComponentImpl appComponent;

      /**
       * No activity subcomponent is passed, so everything this view needs comes either from the
       * application component or from providers built here.
       */
      public SocialEngagementCardViewSubcomponentImpl(AppComponentImpl appComponent,
          SocialEngagementCardView view) {
        this.appComponent = appComponent;

        initialize(view);

      }

      public Provider<EngagmentCardApiInterface> provideEngagmentCardApiInterfaceProvider;

      public Provider<SocialPostApiInterface> providePostApiInterfaceProvider;

      public Provider<SocialPostApiService> socialPostApiServiceProvider;

      public Provider<SocialEngagementCardView> viewProvider;

      /**
       * The card view itself is bound as the RichContentListener. The DoubleCheck wrapper over the
       * InstanceFactory always returns that same view.
       */
      public Provider<SocialPostSpans.RichContentListener> bindsContentListenerProvider;

      @SuppressWarnings("unchecked")
      public final void initialize(SocialEngagementCardView view) {
        // Both API interfaces are created from the same space Retrofit provider and are
        // SingleCheck-cached, so repeated get() calls normally reuse one interface each.
        this.provideEngagmentCardApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvideEngagmentCardApiInterfaceFactory.create(AppComponentImpl.getRetrofitSpace(appComponent)));
        this.providePostApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostApiInterfaceFactory.create(AppComponentImpl.getRetrofitSpace(appComponent)));
        // The post API service is cached because it is read twice: directly in
        // createViewModelFactory and inside createPollContributeUseCase. In the usual case both
        // calls receive the same service.
        this.socialPostApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(providePostApiInterfaceProvider, AppComponentImpl.getLogger(appComponent)));
        this.viewProvider = InstanceFactory.create(view);
        // The raw Provider cast lets the view's provider stand in for the listener type, which the
        // view must implement for the later get() to be usable as a listener.
        this.bindsContentListenerProvider = DoubleCheck.provider((Provider) viewProvider);
      }

      @Override
      public void inject(SocialEngagementCardView view) {
        injectMembers(view);
      }

      /**
       * Only the view model factory is injected. Building it triggers the full chain of create
       * methods below, once per injection.
       */
      @CanIgnoreReturnValue
      public final SocialEngagementCardView injectMembers(SocialEngagementCardView instance) {
        SocialEngagementCardView_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
      }

      /**
       * This method and createPostNetworkMapper take the same four application-wide dependencies.
       * Each call builds a new mapper, so there is no sharing between callers.
       */
      public final SocialCommentMapper createCommentMapper() {
        return new SocialCommentMapper((ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), (CoroutineDispatcher) AppComponentImpl.getCoroutineDispatcher(appComponent).get(), (SocialMetaParserService) AppComponentImpl.getSocialMetaParserService(appComponent).get(), (MoshiProvider) AppComponentImpl.getMoshiProvider(appComponent).get());
      }

      public final SocialPostNetworkMapper createPostNetworkMapper() {
        return new SocialPostNetworkMapper((ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), (CoroutineDispatcher) AppComponentImpl.getCoroutineDispatcher(appComponent).get(), (SocialMetaParserService) AppComponentImpl.getSocialMetaParserService(appComponent).get(), (MoshiProvider) AppComponentImpl.getMoshiProvider(appComponent).get());
      }

      /**
       * Builds its own post network mapper and comment mapper through the create methods, and
       * passes the card view as the content listener through bindsContentListenerProvider.
       */
      public final SocialPostDetailMapper createPostDetailMapper() {
        return new SocialPostDetailMapper(createPostNetworkMapper(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), bindsContentListenerProvider.get(), (ILogger) AppComponentImpl.getLogger(appComponent).get(), createCommentMapper(), (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      }

      public final SocialAnalyticsHelper createAnalyticsHelper() {
        return new SocialAnalyticsHelper((ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      }

      /**
       * A new SocialPostAnalytics is built inline here. It is a different object from the one
       * createViewModelFactory passes to the view model factory.
       */
      public final SocialPollContributeUseCase createPollContributeUseCase() {
        return new SocialPollContributeUseCase((RensanixWidgetsService) AppComponentImpl.getRensanixWidgetsService(appComponent).get(), socialPostApiServiceProvider.get(), (SocialChannelsSocketRepo) AppComponentImpl.getSocialChannelsSocketRepo(appComponent).get(), new SocialPostAnalytics());
      }

      public final EngagementCardApiService createApiService() {
        return new EngagementCardApiService(provideEngagmentCardApiInterfaceProvider.get());
      }

      /**
       * One call constructs two separate SocialPostNetworkMapper instances. One comes from
       * createPostDetailMapper and one is passed directly, so they do not share state.
       */
      public final EngagementCardViewModelFactory createViewModelFactory() {
        // The same application profile repo provider is read twice and cast to two types: once as
        // ISocialUserProfileReadRepo and once as SocialUserProfileRepo. Both arguments come from a
        // single binding.
        return new EngagementCardViewModelFactory(createApiService(), socialPostApiServiceProvider.get(), createPostDetailMapper(), (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), createPostNetworkMapper(), (RensanixWidgetsService) AppComponentImpl.getRensanixWidgetsService(appComponent).get(), createPollContributeUseCase(), createAnalyticsHelper(), new SocialPostAnalytics(), (SocialUserProfileRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get());
      }
  }

  /**
   * Builds dependencies for WalkThroughActivity and acts as the parent for its two walkthrough
   * fragment subcomponents, which are reached through the activity's dispatching injector.
   */
  public static final class WalkThroughActivitySubcomponentImpl implements SocialActivityBuilderModule_BindWalkThroughActivity.WalkThroughActivitySubcomponent {
      public final WalkThroughActivitySubcomponentImpl self = this;

      public final AppComponentImpl appComponent;

      /**
       * These two factory providers are anonymous Provider classes rather than cached ones. Each
       * get() returns a new subcomponent factory bound to this activity subcomponent.
       */
      public Provider<SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory> socialGuideImageFragmentSubcomponentFactoryProvider;

      public Provider<SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory> socialLongInfoGraphicFragmentSubcomponentFactoryProvider;

      public Provider<SocialWalkThroughViewModel> walkThroughViewModelProvider;

      public Provider<ViewModel> viewModelBaseProvider;

      /**
       * Only the application component is stored. The activity argument is handed to initialize,
       * which does not keep it.
       */
      public WalkThroughActivitySubcomponentImpl(AppComponentImpl appComponent,
          WalkThroughActivity activity) {
        this.appComponent = appComponent;
        initialize(activity);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(WalkThroughActivity activity) {
        // The anonymous class reaches the outer instance through the static getAppComponent and
        // getSelf accessors and passes both to the fragment subcomponent factory, so fragment
        // injections inherit this activity's graph.
        this.socialGuideImageFragmentSubcomponentFactoryProvider = new Provider<SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory>() {
          @Override
          public SocialWalkThroughActivityModule_BindSocialGuideImageFragment.SocialGuideImageFragmentSubcomponent.Factory get() {
            return new SWTAM_BSGIF_SocialGuideImageFragmentSubcomponentFactory(WalkThroughActivitySubcomponentImpl.getAppComponent(WalkThroughActivitySubcomponentImpl.this), WalkThroughActivitySubcomponentImpl.getSelf(WalkThroughActivitySubcomponentImpl.this), null);
          }
        };
        this.socialLongInfoGraphicFragmentSubcomponentFactoryProvider = new Provider<SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory>() {
          @Override
          public SocialWalkThroughActivityModule_BindSocialLongInfoGraphicFragment.SocialLongInfoGraphicFragmentSubcomponent.Factory get() {
            return new SWTAM_BSLIGF_SocialLongInfoGraphicFragmentSubcomponentFactory(WalkThroughActivitySubcomponentImpl.getAppComponent(WalkThroughActivitySubcomponentImpl.this), WalkThroughActivitySubcomponentImpl.getSelf(WalkThroughActivitySubcomponentImpl.this), null);
          }
        };
        // The remote config store factory is created with no arguments, and the shared-preferences
        // repo provider comes from the application component.
        this.walkThroughViewModelProvider = SocialWalkThroughViewModel_Factory.create(AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create(), AppComponentImpl.getSocialSharedPrefRepo(appComponent));
        this.viewModelBaseProvider = DoubleCheck.provider((Provider) walkThroughViewModelProvider);
      }

      @Override
      public void inject(WalkThroughActivity activity) {
        injectWalkThroughActivity(activity);
      }

      /**
       * The activity's AndroidInjector is built fresh here and covers the eight classes listed in
       * injectorFactories, including both walkthrough fragments. Those fragments can then inject
       * themselves through the activity.
       */
      @CanIgnoreReturnValue
      public final WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity instance) {
        // Injecting the AndroidInjector first means fragments attached later can find their
        // factories through the activity. The order relative to the other members is not otherwise
        // significant.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
        WalkThroughActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
        WalkThroughActivity_MembersInjector.injectNavigator(instance, AppModule.Companion.provideAppNavigator());
        WalkThroughActivity_MembersInjector.injectSocialSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get());
        return instance;
      }

      /**
       * Static accessors give the anonymous providers in initialize access to the outer
       * subcomponent's fields.
       */
      public static AppComponentImpl getAppComponent(WalkThroughActivitySubcomponentImpl impl) {
        return impl.appComponent;
      }

      public static WalkThroughActivitySubcomponentImpl getSelf(WalkThroughActivitySubcomponentImpl impl) {
        return impl.self;
      }

      /**
       * Each call returns a new DispatchingAndroidInjector, so separate callers do not share one
       * injector object.
       */
      public static DispatchingAndroidInjector getDispatchingInjector(WalkThroughActivitySubcomponentImpl impl) {
        return impl.createInjector();
      }

      public static ViewModelProviderFactory getViewModelProviderFactory(WalkThroughActivitySubcomponentImpl impl) {
        return impl.viewModelProviderFactory();
      }

      /**
       * The second argument is an empty map, so the injector only has class-keyed factories and no
       * string-keyed ones.
       */
      private DispatchingAndroidInjector<Object> createInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      /**
       * The capacity of eight matches the eight entries added. Six are application-level factories
       * and two are the fragment factories from this subcomponent, cast to raw Provider to fit the
       * common value type.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(SocialPictureCropActivity.class, AppComponentImpl.getSocialPictureCropActivityFactory(appComponent)).put(SocialSpaceCreateLoadingActivity.class, AppComponentImpl.getSocialSpaceCreateLoadingActivityFactory(appComponent)).put(WalkThroughActivity.class, AppComponentImpl.getWalkThroughActivityFactory(appComponent)).put(SocialEngagementCardView.class, AppComponentImpl.getSocialEngagementCardViewFactory(appComponent)).put(SocialActivity.class, AppComponentImpl.getSocialActivityFactory(appComponent)).put(MainActivity.class, AppComponentImpl.getMainActivityFactory(appComponent)).put(SocialGuideImageFragment.class, (Provider) socialGuideImageFragmentSubcomponentFactoryProvider).put(SocialLongInfoGraphicFragment.class, (Provider) socialLongInfoGraphicFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new factory is created per call, but it always wraps the same memoised walkthrough view
       * model provider, so callers share one SocialWalkThroughViewModel per subcomponent.
       */
      private ViewModelProviderFactory viewModelProviderFactory() {
        return new ViewModelProviderFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialWalkThroughViewModel.class, viewModelBaseProvider));
      }
  }
}
