/*
 * Builds the object graphs for four social screens (space creation, the feed, the profile's spaces
 * list and profile editing), each as a per-fragment subcomponent that holds the app component and
 * the social activity subcomponent as parents. Each constructor stores those two parents and then
 * runs initialize, which chains factory providers from app-level providers up to one view model
 * provider memoized with DoubleCheck. Injection wraps that provider in a one-entry class map
 * inside a ViewModelProviderFactory and sets the fragment's dispatching injector, navigator and
 * other members taken from the parents. Factories are lazy, so the view model and its dependencies
 * are built only when first requested.
 */
package com.example.tt_mob_rensanix_flutter;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.La;
import com.prirovia.loans.Pa;
import com.prirovia.loans.Ta;
import com.prirovia.loans.ta;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper_Factory;
import in.rensanix.community.common.analytics.SocialFeedAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialProfileAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileAllSpacesFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileEditFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialDashboardFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceCreateFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.share.SocialShareUtils_Factory;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase_Factory;
import in.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase;
import in.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase_Factory;
import in.rensanix.community.dashboard.domain.SocialFeedApiInterface;
import in.rensanix.community.dashboard.domain.SocialFeedApiRepo;
import in.rensanix.community.dashboard.domain.SocialFeedApiRepo_Factory;
import in.rensanix.community.dashboard.domain.SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory;
import in.rensanix.community.dashboard.presentation.SocialFeedNetworkMapper;
import in.rensanix.community.dashboard.presentation.SocialFeedNetworkMapper_Factory;
import in.rensanix.community.dashboard.presentation.SocialFeedViewModel;
import in.rensanix.community.dashboard.presentation.SocialFeedViewModel_Factory;
import in.rensanix.community.dashboard.presentation.SocialScrollPostViewTracker_Factory;
import in.rensanix.community.dashboard.ui.SocialFeedFragment;
import in.rensanix.community.dashboard.ui.SocialFeedFragment_MembersInjector;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper_Factory;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.service.SocialPostApiService_Factory;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase_Factory;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditPresentationMapper_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditUiMapper;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditUiMapper_Factory;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditViewModel;
import in.rensanix.community.profileEdit.presentation.SocialProfileEditViewModel_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileEditUsernameSanityUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileImageUploadUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileImageUploadUseCase_Factory;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileUpdateUseCase_Factory;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment;
import in.rensanix.community.profileEdit.ui.SocialProfileEditFragment_MembersInjector;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase;
import in.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase_Factory;
import in.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel;
import in.rensanix.community.profileSpaces.presentation.SocialProfileAllSpacesViewModel_Factory;
import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment;
import in.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment_MembersInjector;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase_Factory;
import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateViewModel;
import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateViewModel_Factory;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment_MembersInjector;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase_Factory;
import in.rensanix.gifkeyboard.GiphyProvider;
import in.rensanix.helpers.TokenHelper;
import in.rensanix.helpers.TokenHelper_Factory;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Subcomponent implementations for the social space creation, feed, profile spaces and profile edit
// screens, covering their wiring and member injection.
// Members used here that are declared elsewhere in the class:
//   AppComponentImpl: getApplicationProvider, getGiphyProvider, getResourceHelper,
//     getSocialChannelsSocketRepo, getSocialMetaParserService, getSocialSharedPrefRepo,
//     getSocialSpaceApiService, getSocialTopicsService, getSocialUserProfileRepo,
//     getSocialUserProfileService, getRensanixWidgetsService, getLogger, getMoshiProvider,
//     getCustomTabsIntent, getCoroutineDispatcher, getMoshi, getSocialPostApiInterface, getRetrofitSpace,
//     getAuthApiInterfaceProvider, getFilesRetrofit, getOkHttpClient
//   SocialActivitySubcomponentImpl: getMultipleStackNavigator, getDispatchingAndroidInjector
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Wires the space-creation fragment: its view model needs the topics fetch use case, a file
   * helper, the resource helper and the application, and the fragment also receives the activity's
   * dispatching injector and navigator through the scoped dialog fragment base injector.
   */
  public static final class SocialSpaceCreateFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent {
    public final SocialSpaceCreateFragmentSubcomponentImpl self = this;

    /**
     * Parent component whose providers are read through static AppComponentImpl accessors; it must
     * be assigned before initialize runs, because initialize reads it.
     */
    public final AppComponentImpl appComponent;

    /**
     * Parent activity subcomponent that supplies the dispatching injector and navigator when a
     * fragment is injected.
     */
    public final SocialActivitySubcomponentImpl activitySubcomponent;

    /**
     * Unscoped, so each get builds a new use case; in practice it is read once, when the memoized
     * view model is first built.
     */
    public Provider<SocialSpaceCreateTopicsFetchUseCase> topicsFetchUseCaseProvider;

    /**
     * Cached with SingleCheck, so repeated gets in this subcomponent return the first instance;
     * unlike DoubleCheck it takes no lock, so two threads racing on the first get could each build
     * one.
     */
    public Provider<IFileHelper> fileHelperProvider;

    /**
     * Unscoped view model factory; it is reached only through viewModelProvider, which memoizes
     * its result.
     */
    public Provider<SocialSpaceCreateViewModel> createViewModelProvider;

    /**
     * The same view model typed as ViewModel for the class map; DoubleCheck makes every get return
     * one instance, so two factories from viewModelFactory still hand out the same object.
     */
    public Provider<ViewModel> viewModelProvider;

    // Overload carrying an unused marker argument; delegates to the main constructor.
    public SocialSpaceCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceCreateFragment socialSpaceCreateFragmentArg, Ta createFragmentModuleArg) {
      this(appComponentImpl, socialActivitySubcomponentImpl, socialSpaceCreateFragmentArg);
    }

    /**
     * Both parents are assigned before initialize is called, because initialize passes
     * appComponent to the static accessors; calling it first would pass null.
     */
    public SocialSpaceCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      this.appComponent = appComponentImpl;
      this.activitySubcomponent = socialActivitySubcomponentImpl;
      initialize(socialSpaceCreateFragmentArg);
    }

    /**
     * Builds the provider chain bottom-up. Each provider is assigned before any factory that
     * captures it, because a factory keeps the Provider object it was given at creation, and
     * moving a line earlier would capture a null field. The fragment argument is not read in this
     * subcomponent.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      this.topicsFetchUseCaseProvider = SocialSpaceCreateTopicsFetchUseCase_Factory.create(AppComponentImpl.getSocialTopicsService(appComponent));
      // The raw cast lets the factory's provider stand as Provider<IFileHelper>; the cached helper
      // goes to the view model.
      this.fileHelperProvider = SingleCheck.provider((Provider) FileHelper_Factory.create());
      // Arguments are matched by position to the factory's create parameters, so their order must
      // follow that signature.
      this.createViewModelProvider = SocialSpaceCreateViewModel_Factory.create(AppComponentImpl.getResourceHelper(appComponent), topicsFetchUseCaseProvider, fileHelperProvider, AppComponentImpl.getApplicationProvider(appComponent));
      // Wrapping in DoubleCheck makes this screen's view model a single instance for the life of
      // the subcomponent.
      this.viewModelProvider = DoubleCheck.provider((Provider) createViewModelProvider);
    }

    /**
     * The immutable map has exactly one key, SocialSpaceCreateViewModel.class; a new map is built
     * on each call, but its value is always the same memoized provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceCreateViewModel.class, viewModelProvider);
    }

    /**
     * Builds a fresh factory per call; because all of them read viewModelProvider, the fragment
     * gets one view model no matter how many factories are made.
     */
    private ViewModelProviderFactory viewModelFactory() {
      return new ViewModelProviderFactory(viewModelProviders());
    }

    @Override
    public void inject(SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      injectSocialSpaceCreateFragment(socialSpaceCreateFragmentArg);
    }

    /**
     * Sets the inherited member first and then the fragment's own members. The navigator provider
     * is read with get at this point, so the fragment holds that navigator instance rather than a
     * provider, and the cast matches the injector's parameter type.
     */
    @CanIgnoreReturnValue
    public final SocialSpaceCreateFragment injectSocialSpaceCreateFragment(
        SocialSpaceCreateFragment instance) {
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      SocialSpaceCreateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SocialSpaceCreateFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigator(activitySubcomponent).get());
      return instance;
    }
  }

  /**
   * Wires the feed fragment, whose view model draws on 28 collaborators: mappers, the feed
   * repository, post and space services, several use cases, analytics objects and helpers. The
   * fragment passed at creation is itself bound into the graph and is served as the rich content
   * listener.
   */
  public static final class SocialFeedFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialDashboardFragment.SocialFeedFragmentSubcomponent {
    public final SocialFeedFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl activitySubcomponent;

    /**
     * Unscoped; it is handed both to the feed mapper and to the view model, so each of those gets
     * its own post mapper instance.
     */
    public Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

    /**
     * Holds the fragment passed to initialize; InstanceFactory.create rejects null, so this
     * subcomponent cannot be built without a fragment.
     */
    public Provider<SocialFeedFragment> socialFeedFragmentProvider;

    /**
     * Memoized view of the fragment provider; through the raw cast, get returns the fragment
     * object, which the mapper and view model receive as their rich content listener.
     */
    public Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

    public Provider<SocialFeedNetworkMapper> socialFeedNetworkMapperProvider;

    /**
     * Feed API interface built once from the space Retrofit instance and cached with SingleCheck.
     */
    public Provider<SocialFeedApiInterface> provideSocialFeedApiInterfaceProvider;

    /**
     * Shared SingleCheck service: the repository, the delete, reaction and poll use cases and the
     * view model all receive this one provider, so they see one instance within this subcomponent,
     * except when threads race on the first get.
     */
    public Provider<SocialPostApiService> socialPostApiServiceProvider;

    /**
     * Repository cached with SingleCheck; it combines the feed API, the post service and the
     * app-level space, profile and shared-preference sources.
     */
    public Provider<SocialFeedApiRepo> socialFeedApiRepoProvider;

    /**
     * The use case providers below are unscoped, so each get builds a new object; because the view
     * model is memoized, each is normally built once, when the view model is created.
     */
    public Provider<SocialSpaceRemoveMemberUseCase> socialSpaceRemoveMemberUseCaseProvider;

    public Provider<SocialPostDeleteUseCase> socialPostDeleteUseCaseProvider;

    public Provider<SocialSpaceJoinUseCase> socialSpaceJoinUseCaseProvider;

    public Provider<UserMemberOfSpaceCheckUseCase> userMemberOfSpaceCheckUseCaseProvider;

    public Provider<SocialPostReactionUseCase> socialPostReactionUseCaseProvider;

    public Provider<SocialShareUtils> socialShareUtilsProvider;

    public Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider;

    public Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider;

    /**
     * Token helper cached with SingleCheck; only the view model consumes it here.
     */
    public Provider<TokenHelper> tokenHelperProvider;

    public Provider<SocialFeedViewModel> socialFeedViewModelProvider;

    /**
     * Memoized view model provider used as the value of the class map; a second get returns the
     * first instance.
     */
    public Provider<ViewModel> viewModelProvider;

    // Overload carrying an unused marker argument; delegates to the main constructor.
    public SocialFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialFeedFragment socialFeedFragmentArg, ta feedFragmentModuleArg) {
      this(appComponentImpl, socialActivitySubcomponentImpl, socialFeedFragmentArg);
    }

    public SocialFeedFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialFeedFragment socialFeedFragmentArg) {
      this.appComponent = appComponentImpl;
      this.activitySubcomponent = socialActivitySubcomponentImpl;
      initialize(socialFeedFragmentArg);
    }

    /**
     * Order matters: the post mapper and the listener are set before the feed mapper, the API
     * interface and post service before the repository, and the membership check before the
     * reaction use case, because each later factory captures the earlier field's current value.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SocialFeedFragment socialFeedFragmentArg) {
      this.socialPostNetworkMapperProvider = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // Must come before the listener provider, which wraps this one.
      this.socialFeedFragmentProvider = InstanceFactory.create(socialFeedFragmentArg);
      // DoubleCheck over an InstanceFactory always yields the same fragment; the wrapper only
      // adapts the type for the raw cast.
      this.richContentListenerProvider = DoubleCheck.provider((Provider) socialFeedFragmentProvider);
      this.socialFeedNetworkMapperProvider = SocialFeedNetworkMapper_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), socialPostNetworkMapperProvider, richContentListenerProvider, AppComponentImpl.getLogger(appComponent), AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // SingleCheck keeps the Retrofit-built interface to one instance for this subcomponent.
      this.provideSocialFeedApiInterfaceProvider = SingleCheck.provider(SocialFeedInjectionModule_Companion_ProvideSocialFeedApiInterfaceFactory.create(AppComponentImpl.getRetrofitSpace(appComponent)));
      this.socialPostApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponent), AppComponentImpl.getLogger(appComponent)));
      this.socialFeedApiRepoProvider = SingleCheck.provider(SocialFeedApiRepo_Factory.create(provideSocialFeedApiInterfaceProvider, socialPostApiServiceProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSharedPrefRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getMoshi(appComponent)));
      // Each analytics factory call creates a separate factory, so these use cases do not share
      // analytics objects.
      this.socialSpaceRemoveMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
      this.socialPostDeleteUseCaseProvider = SocialPostDeleteUseCase_Factory.create(socialPostApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponent), SocialPostAnalytics_Factory.create());
      this.socialSpaceJoinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
      this.userMemberOfSpaceCheckUseCaseProvider = UserMemberOfSpaceCheckUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent));
      // Reaction handling depends on the membership check use case built just above.
      this.socialPostReactionUseCaseProvider = SocialPostReactionUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), socialPostApiServiceProvider, userMemberOfSpaceCheckUseCaseProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponent), SocialPostAnalytics_Factory.create());
      this.socialShareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponent)));
      this.socialAnalyticsHelperProvider = SocialAnalyticsHelper_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent));
      this.socialPollContributeUseCaseProvider = SocialPollContributeUseCase_Factory.create(AppComponentImpl.getRensanixWidgetsService(appComponent), socialPostApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponent), SocialPostAnalytics_Factory.create());
      this.tokenHelperProvider = SingleCheck.provider(TokenHelper_Factory.create());
      // The 28 arguments are matched by position to the factory's create parameters. The file
      // helper here is an unscoped FileHelper_Factory, so each get builds a new helper, unlike the
      // SingleCheck helpers in the space-create and profile-edit subcomponents.
      this.socialFeedViewModelProvider = SocialFeedViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), socialFeedNetworkMapperProvider, socialPostNetworkMapperProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), socialFeedApiRepoProvider, socialPostApiServiceProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), AppComponentImpl.getSocialChannelsSocketRepo(appComponent), socialSpaceRemoveMemberUseCaseProvider, socialPostDeleteUseCaseProvider, socialSpaceJoinUseCaseProvider, socialPostReactionUseCaseProvider, socialShareUtilsProvider, SocialFeedAnalytics_Factory.create(), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getResourceHelper(appComponent), SocialPostAnalytics_Factory.create(), socialAnalyticsHelperProvider, AppComponentImpl.getRensanixWidgetsService(appComponent), socialPollContributeUseCaseProvider, richContentListenerProvider, FileHelper_Factory.create(), AppComponentImpl.getSocialSharedPrefRepo(appComponent), AppComponentImpl.getSocialUserProfileService(appComponent), tokenHelperProvider, SocialScrollPostViewTracker_Factory.create(), SocialPremiumAnalytics_Factory.create(), AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create());
      // Memoizes the feed view model so that every factory returned by viewModelFactory serves the
      // same instance.
      this.viewModelProvider = DoubleCheck.provider((Provider) socialFeedViewModelProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      // One-entry map keyed by SocialFeedViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialFeedViewModel.class, viewModelProvider);
    }

    private ViewModelProviderFactory viewModelFactory() {
      // A fresh factory per call, backed by the shared memoized provider.
      return new ViewModelProviderFactory(viewModelProviders());
    }

    @Override
    public void inject(SocialFeedFragment socialFeedFragmentArg) {
      injectSocialFeedFragment(socialFeedFragmentArg);
    }

    @CanIgnoreReturnValue
    public final SocialFeedFragment injectSocialFeedFragment(SocialFeedFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      // The navigator is read with get at injection time, so the fragment keeps the instance
      // current at that moment.
      SocialFeedFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigator(activitySubcomponent).get());
      SocialFeedFragment_MembersInjector.injectAppNavigator(instance, AppModule.Companion.getSearchResponseAdapterFactory());
      // The Giphy provider and the custom tabs intent are read from app-level providers here, so
      // the fragment stores instances, not providers.
      SocialFeedFragment_MembersInjector.injectGiphyProvider(instance, (GiphyProvider) AppComponentImpl.getGiphyProvider(appComponent).get());
      SocialFeedFragment_MembersInjector.injectCustomTabsIntent(instance, (CustomTabsIntent) AppComponentImpl.getCustomTabsIntent(appComponent).get());
      // Set last; the factory is built at this call and wraps the memoized feed view model
      // provider.
      SocialFeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Wires the profile's spaces list. Two values used by the view model are derived from the
   * fragment through module methods and memoized, and the remaining dependencies come from the
   * profile repository, the space service and the resource helper.
   */
  public static final class SocialProfileAllSpacesFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindProfileAllSpacesFragment.SocialProfileAllSpacesFragmentSubcomponent {
    public final SocialProfileAllSpacesFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl activitySubcomponent;

    /**
     * Holds the fragment passed at creation; both derived values below read from it.
     */
    public Provider<SocialProfileAllSpacesFragment> socialProfileAllSpacesFragmentProvider;

    /**
     * Memoized with DoubleCheck: the value is read from the fragment on the first get and reused
     * afterwards, so later changes on the fragment are not seen.
     */
    public Provider<Boolean> provideIsCreatedSpacesSelectedProvider;

    /**
     * Derived from the fragment and cached in the same way as the flag above.
     */
    public Provider<String> provideIsLurkerProvider;

    public Provider<SocialProfileAllSpacesUiListFetchUseCase> socialProfileAllSpacesUiListFetchUseCaseProvider;

    /**
     * Unscoped use case providers; each is built again on every get, though the memoized view
     * model reads them once.
     */
    public Provider<SocialSpaceRemoveMemberUseCase> socialSpaceRemoveMemberUseCaseProvider;

    public Provider<SocialUserProfileLurkerCheckUseCase> socialUserProfileLurkerCheckUseCaseProvider;

    public Provider<SocialSpaceJoinUseCase> socialSpaceJoinUseCaseProvider;

    public Provider<SocialProfileAllSpacesViewModel> socialProfileAllSpacesViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    // Overload carrying an unused marker argument; delegates to the main constructor.
    public SocialProfileAllSpacesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialProfileAllSpacesFragment socialProfileAllSpacesFragmentArg,
        La profileAllSpacesFragmentModuleArg) {
      this(appComponentImpl, socialActivitySubcomponentImpl, socialProfileAllSpacesFragmentArg);
    }

    public SocialProfileAllSpacesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialProfileAllSpacesFragment socialProfileAllSpacesFragmentArg) {
      this.appComponent = appComponentImpl;
      this.activitySubcomponent = socialActivitySubcomponentImpl;
      initialize(socialProfileAllSpacesFragmentArg);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SocialProfileAllSpacesFragment socialProfileAllSpacesFragmentArg) {
      // Assigned first because both module providers below capture it; a null fragment fails here
      // in InstanceFactory.create.
      this.socialProfileAllSpacesFragmentProvider = InstanceFactory.create(socialProfileAllSpacesFragmentArg);
      // The module factory reads the fragment when get is first called, not now, so the fragment's
      // state at first view model creation decides the value.
      this.provideIsCreatedSpacesSelectedProvider = DoubleCheck.provider(SocialProfileAllSpacesModule_Companion_ProvideIsCreatedSpacesSelectedFactory.create(socialProfileAllSpacesFragmentProvider));
      this.provideIsLurkerProvider = DoubleCheck.provider(SocialProfileAllSpacesModule_Companion_ProvideIsLurkerFactory.create(socialProfileAllSpacesFragmentProvider));
      this.socialProfileAllSpacesUiListFetchUseCaseProvider = SocialProfileAllSpacesUiListFetchUseCase_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent));
      this.socialSpaceRemoveMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
      this.socialUserProfileLurkerCheckUseCaseProvider = SocialUserProfileLurkerCheckUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent));
      this.socialSpaceJoinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
      // Arguments are positional to the factory's create signature; since the result is memoized,
      // the use cases passed here are built once, when the view model is first requested.
      this.socialProfileAllSpacesViewModelProvider = SocialProfileAllSpacesViewModel_Factory.create(provideIsCreatedSpacesSelectedProvider, provideIsLurkerProvider, socialProfileAllSpacesUiListFetchUseCaseProvider, socialSpaceRemoveMemberUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), socialUserProfileLurkerCheckUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent), socialSpaceJoinUseCaseProvider, SocialPostAnalytics_Factory.create());
      // Memoizes the view model so that repeated factories share one instance.
      this.viewModelProvider = DoubleCheck.provider((Provider) socialProfileAllSpacesViewModelProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      // One-entry map keyed by SocialProfileAllSpacesViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialProfileAllSpacesViewModel.class, viewModelProvider);
    }

    private ViewModelProviderFactory viewModelFactory() {
      // Builds a new factory per call over the same memoized provider.
      return new ViewModelProviderFactory(viewModelProviders());
    }

    @Override
    public void inject(SocialProfileAllSpacesFragment socialProfileAllSpacesFragmentArg) {
      injectSocialProfileAllSpacesFragment(socialProfileAllSpacesFragmentArg);
    }

    @CanIgnoreReturnValue
    public final SocialProfileAllSpacesFragment injectSocialProfileAllSpacesFragment(
        SocialProfileAllSpacesFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      SocialProfileAllSpacesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The navigator is resolved with get at injection time and cast to the injector's parameter
      // type.
      SocialProfileAllSpacesFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigator(activitySubcomponent).get());
      SocialProfileAllSpacesFragment_MembersInjector.injectAppNavigator(instance, AppModule.Companion.getSearchResponseAdapterFactory());
      return instance;
    }
  }

  /**
   * Wires profile editing: a username check and a profile update use case share one API service,
   * and image upload goes through a files API, a file helper and the HTTP client before the
   * profile update consumes it.
   */
  public static final class SocialProfileEditFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindProfileEditFragment.SocialProfileEditFragmentSubcomponent {
    public final SocialProfileEditFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl activitySubcomponent;

    /**
     * SingleCheck service shared by the username check and the profile update use case, so both
     * use the same instance.
     */
    public Provider<SocialProfileEditApiService> provideApiServiceProvider;

    /**
     * Unscoped username check use case; read once when the memoized view model is built.
     */
    public Provider<SocialProfileEditUsernameSanityUseCase> socialProfileEditUsernameSanityUseCaseProvider;

    /**
     * Files API interface built from the files Retrofit and cached with SingleCheck.
     */
    public Provider<SocialFilesApiInterface> provideFilesApiProvider;

    /**
     * One cached file helper shared by the image upload use case and the view model.
     */
    public Provider<IFileHelper> fileHelperProvider;

    /**
     * Unscoped, but its only consumer is the SingleCheck profile image upload provider, so in
     * effect it is built once.
     */
    public Provider<SocialImageUploadUseCase> socialImageUploadUseCaseProvider;

    /**
     * Cached image upload step that wraps the generic upload with the profile repository and
     * resources.
     */
    public Provider<SocialProfileImageUploadUseCase> socialProfileImageUploadUseCaseProvider;

    /**
     * Cached update use case that combines the API service, the image upload step and profile
     * analytics.
     */
    public Provider<SocialProfileUpdateUseCase> socialProfileUpdateUseCaseProvider;

    public Provider<SocialProfileEditUiMapper> socialProfileEditUiMapperProvider;

    public Provider<SocialProfileEditViewModel> socialProfileEditViewModelProvider;

    /**
     * Memoized view model provider, serving the same role as viewModelProvider in the other
     * subcomponents.
     */
    public Provider<ViewModel> viewModelBaseProvider;

    // Overload carrying an unused marker argument; delegates to the main constructor.
    public SocialProfileEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialProfileEditFragment socialProfileEditFragmentArg,
        Pa profileEditFragmentModuleArg) {
      this(appComponentImpl, socialActivitySubcomponentImpl, socialProfileEditFragmentArg);
    }

    public SocialProfileEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialProfileEditFragment socialProfileEditFragmentArg) {
      this.appComponent = appComponentImpl;
      this.activitySubcomponent = socialActivitySubcomponentImpl;
      initialize(socialProfileEditFragmentArg);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SocialProfileEditFragment socialProfileEditFragmentArg) {
      // The service is built from the logger and the auth API provider and cached for this
      // subcomponent.
      this.provideApiServiceProvider = SingleCheck.provider(SocialProfileEditApiService_Factory.create(AppComponentImpl.getLogger(appComponent), AppComponentImpl.getAuthApiInterfaceProvider(appComponent)));
      this.socialProfileEditUsernameSanityUseCaseProvider = SocialProfileEditUsernameSanityUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), provideApiServiceProvider, AppComponentImpl.getResourceHelper(appComponent));
      this.provideFilesApiProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getFilesRetrofit(appComponent)));
      // The raw cast adapts the factory to Provider<IFileHelper>.
      this.fileHelperProvider = SingleCheck.provider((Provider) FileHelper_Factory.create());
      this.socialImageUploadUseCaseProvider = SocialImageUploadUseCase_Factory.create(provideFilesApiProvider, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelperProvider);
      this.socialProfileImageUploadUseCaseProvider = SingleCheck.provider(SocialProfileImageUploadUseCase_Factory.create(socialImageUploadUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent)));
      // It receives the cached image upload provider, so uploads and updates use the same upload
      // step.
      this.socialProfileUpdateUseCaseProvider = SingleCheck.provider(SocialProfileUpdateUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), provideApiServiceProvider, socialProfileImageUploadUseCaseProvider, SocialProfileAnalytics_Factory.create()));
      this.socialProfileEditUiMapperProvider = SocialProfileEditUiMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent));
      // Arguments are positional to the factory's create signature; the file helper passed here is
      // the same cached provider used for uploads.
      this.socialProfileEditViewModelProvider = SocialProfileEditViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getSocialUserProfileRepo(appComponent), socialProfileEditUsernameSanityUseCaseProvider, socialProfileUpdateUseCaseProvider, socialProfileEditUiMapperProvider, SocialProfileEditPresentationMapper_Factory.create(), fileHelperProvider, AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getLogger(appComponent));
      // DoubleCheck gives one edit view model per subcomponent.
      this.viewModelBaseProvider = DoubleCheck.provider((Provider) socialProfileEditViewModelProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
      // One-entry map keyed by SocialProfileEditViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialProfileEditViewModel.class, viewModelBaseProvider);
    }

    private ViewModelProviderFactory viewModelFactory() {
      // A fresh factory per call over the shared memoized provider.
      return new ViewModelProviderFactory(viewModelProviders());
    }

    @Override
    public void inject(SocialProfileEditFragment socialProfileEditFragmentArg) {
      injectSocialProfileEditFragment(socialProfileEditFragmentArg);
    }

    @CanIgnoreReturnValue
    public final SocialProfileEditFragment injectSocialProfileEditFragment(
        SocialProfileEditFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      SocialProfileEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
