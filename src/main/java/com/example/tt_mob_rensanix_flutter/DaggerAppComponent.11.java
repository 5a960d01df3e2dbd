/*
 * Builds and wires the dependencies for four community-space screens: space detail, space create,
 * premium settings and space edit. Each nested class is a per-fragment subcomponent. Its
 * constructor keeps the app-wide and activity-level parents and calls initialize, which builds a
 * graph of providers from factories and from parent getters. inject then pushes a view-model
 * factory, and sometimes a navigator, into the fragment. The provider fields are filled in
 * initialize in a fixed order, because each factory captures the provider objects it is given when
 * it is created.
 */
package com.example.tt_mob_rensanix_flutter;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper_Factory;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialProfileAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceCreateFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceEditFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.share.SocialShareUtils_Factory;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase_Factory;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase_Factory;
import in.rensanix.community.dashboard.presentation.SocialScrollPostViewTracker_Factory;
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
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase_Factory;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase;
import in.rensanix.community.spaceCreate.domain.SocialSpaceCreateTopicsFetchUseCase_Factory;
import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateViewModel;
import in.rensanix.community.spaceCreate.presentation.SocialSpaceCreateViewModel_Factory;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment;
import in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment_MembersInjector;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase_Factory;
import in.rensanix.community.spaceDetail.presentation.SocialSpaceDetailMapper;
import in.rensanix.community.spaceDetail.presentation.SocialSpaceDetailMapper_Factory;
import in.rensanix.community.spaceDetail.presentation.SocialSpaceDetailViewModel;
import in.rensanix.community.spaceDetail.presentation.SocialSpaceDetailViewModel_Factory;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment_MembersInjector;
import in.rensanix.community.spaceEdit.domain.SocialSpaceEditFetchDetailsUseCase;
import in.rensanix.community.spaceEdit.domain.SocialSpaceEditFetchDetailsUseCase_Factory;
import in.rensanix.community.spaceEdit.domain.SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase;
import in.rensanix.community.spaceEdit.domain.SocialSpaceImageUploadUseCase_Factory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceStatusFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase;
import in.rensanix.community.spaceEdit.domain.SocialSpaceUpdateUseCase_Factory;
import in.rensanix.community.spaceEdit.presentation.SocialSpaceEditViewModel;
import in.rensanix.community.spaceEdit.presentation.SocialSpaceEditViewModel_Factory;
import in.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel;
import in.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel_Factory;
import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment_MembersInjector;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment_MembersInjector;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Subcomponent created for one SocialSpaceDetailFragment instance. It exposes the space detail
   * view model to that fragment through a factory keyed by view-model class. Route-style values
   * such as space id and rank are read from the fragment itself through the injection module
   * factories. Services, repositories and helpers come from AppComponentImpl, while the navigator
   * and the dispatching injector come from SocialActivitySubcomponentImpl.
   */
  public static final class SocialSpaceDetailFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceDetailFragment.SocialSpaceDetailFragmentSubcomponent {
    /**
     * Unscoped view-model factory: every get builds a new SocialSpaceDetailViewModel. It is
     * reached only through the memoizing viewModelProvider below.
     */
    public Provider<SocialSpaceDetailViewModel> detailViewModelProvider;

    /**
     * Memoized, upcast wrapper over detailViewModelProvider; this is the provider placed in the
     * view-model map, so a subcomponent hands out one detail view model.
     */
    public Provider<ViewModel> viewModelProvider;

    /**
     * Wraps the fragment passed to the constructor; it is assigned inside the first statement of
     * initialize, before any factory reads it.
     */
    public Provider<SocialSpaceDetailFragment> fragmentProvider;

    /**
     * Per-subcomponent memoized value read from the fragment on first get; later gets return the
     * same value even if the fragment's state changes.
     */
    public Provider<String> spaceIdProvider;

    public Provider<Boolean> isFromDeeplinkProvider;

    public Provider<String> sectionTagProvider;

    public Provider<Integer> rankProvider;

    public Provider<String> searchParamProvider;

    public Provider<Boolean> showPremiumCardProvider;

    public Provider<String> viewedInProvider;

    /**
     * Not memoized, so the space detail mapper and the view model each get their own mapper
     * instance on every get.
     */
    public Provider<SocialPostNetworkMapper> postNetworkMapperProvider;

    public Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

    /**
     * Shared single instance used by the mapper, the reaction, delete and poll use cases, and the
     * view model.
     */
    public Provider<SocialPostApiService> postApiServiceProvider;

    public Provider<SocialSpaceDetailMapper> spaceDetailMapperProvider;

    public Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider;

    public Provider<SocialSpaceJoinUseCase> joinUseCaseProvider;

    public Provider<UserProfileLogInUseCase> logInUseCaseProvider;

    public Provider<UserMemberOfSpaceCheckUseCase> memberCheckUseCaseProvider;

    public Provider<SocialPostReactionUseCase> reactionUseCaseProvider;

    public Provider<SocialPostDeleteUseCase> deleteUseCaseProvider;

    public Provider<SocialProfileEditApiService> profileEditApiProvider;

    public Provider<SocialProfileSingleInterestEditUseCase> interestEditUseCaseProvider;

    public Provider<SocialShareUtils> shareUtilsProvider;

    public Provider<SocialAnalyticsHelper> analyticsHelperProvider;

    public Provider<SocialPollContributeUseCase> contributeUseCaseProvider;

    public final SocialSpaceDetailFragmentSubcomponentImpl socialSpaceDetailFragmentSubcomponentImpl = this;

    /**
     * Parent component that supplies app-wide services through its static getters.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * Activity-level parent that supplies the dispatching injector and the multiple-stack
     * navigator at injection time.
     */
    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    /**
     * Stores both parents before initialize runs, since initialize reads appComponentImpl on
     * almost every line.
     */
    public SocialSpaceDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceDetailFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      initialize(arg0Param);

    }

    /**
     * Builds the provider graph in dependency order. A provider must be assigned before it is
     * passed to a later factory, otherwise that factory would capture null. For example, moving
     * the reaction line above memberCheckUseCaseProvider would hand it a null provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(SocialSpaceDetailFragment arg0Param) {
      // The nested assignment sets fragmentProvider here, so every later fragment-backed factory
      // receives the same instance provider; InstanceFactory.create rejects a null fragment.
      this.spaceIdProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider = InstanceFactory.create(arg0Param)));

      // This and the following fragment-backed values each go through DoubleCheck, so the module
      // method runs at most once per subcomponent and is thread-safe on first access.
      this.isFromDeeplinkProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideIsFromDeeplinkFactory.create(fragmentProvider));

      this.sectionTagProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideSectionTagFactory.create(fragmentProvider));

      this.rankProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideRankFactory.create(fragmentProvider));

      this.searchParamProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideSearchParamFactory.create(fragmentProvider));

      this.showPremiumCardProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideShowPremiumCardFactory.create(fragmentProvider));

      this.viewedInProvider = DoubleCheck.provider(SocialSpaceDetailInjectionModule_Companion_ProvideViewedInFactory.create(fragmentProvider));

      // All four inputs come from the app component; the result is a plain factory that yields a
      // new mapper on each get.
      this.postNetworkMapperProvider = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));

      // The fragment itself serves as the rich content listener
      this.richContentListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);

      // SingleCheck memoizes without locking; under concurrent first access it may build more than
      // one instance, but only one is kept.
      this.postApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl)));

      // Depends on postNetworkMapperProvider, richContentListenerProvider and
      // postApiServiceProvider, so those three must be assigned above this line.
      this.spaceDetailMapperProvider = SocialSpaceDetailMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getSocialTopicsService(appComponentImpl), postNetworkMapperProvider, richContentListenerProvider, postApiServiceProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl));

      // The remove-member and join use cases take the same parent services and a fresh
      // space-analytics factory each.
      this.removeMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialSpaceApiService(appComponentImpl), SocialSpaceAnalytics_Factory.create());

      this.joinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialSpaceApiService(appComponentImpl), SocialSpaceAnalytics_Factory.create());

      this.logInUseCaseProvider = UserProfileLogInUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getUserStateCompanion(appComponentImpl));

      // Assigned before reactionUseCaseProvider because the reaction factory takes this provider
      // as an argument.
      this.memberCheckUseCaseProvider = UserMemberOfSpaceCheckUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl));

      // Reaction handling combines the post API, the membership check and the channels socket
      // repository from the parent.
      this.reactionUseCaseProvider = SocialPostReactionUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), postApiServiceProvider, memberCheckUseCaseProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());

      // Delete shares the same post API single instance as reactions and polls.
      this.deleteUseCaseProvider = SocialPostDeleteUseCase_Factory.create(postApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());

      // Memoized with SingleCheck, so the interest-edit use case reuses one profile edit service
      // per subcomponent.
      this.profileEditApiProvider = SingleCheck.provider(SocialProfileEditApiService_Factory.create(AppComponentImpl.getLogger(appComponentImpl), AppComponentImpl.getAuthApiInterfaceProvider(appComponentImpl)));

      // Needs profileEditApiProvider, which is why that provider is built just above.
      this.interestEditUseCaseProvider = SocialProfileSingleInterestEditUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), profileEditApiProvider, AppComponentImpl.getSocialTopicsService(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), SocialProfileAnalytics_Factory.create());

      // One share helper per subcomponent, built from the parent's resource helper.
      this.shareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl)));

      this.analyticsHelperProvider = SocialAnalyticsHelper_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl));

      // Poll contribution uses the widgets service from the parent plus the shared post API single
      // instance.
      this.contributeUseCaseProvider = SocialPollContributeUseCase_Factory.create(AppComponentImpl.getRensanixWidgetsService(appComponentImpl), postApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());

      // Must come last: the view-model factory takes nearly every provider built above, and all of
      // them must already be non-null. The outer DoubleCheck makes gets through viewModelProvider
      // return one view model per subcomponent, while detailViewModelProvider itself stays
      // unscoped.
      this.viewModelProvider = DoubleCheck.provider((Provider) (detailViewModelProvider = SocialSpaceDetailViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponentImpl), spaceIdProvider, isFromDeeplinkProvider, sectionTagProvider, rankProvider, searchParamProvider, showPremiumCardProvider, viewedInProvider, spaceDetailMapperProvider, AppComponentImpl.getSocialSpaceApiService(appComponentImpl), AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), removeMemberUseCaseProvider, joinUseCaseProvider, AppComponentImpl.getSocialTopicsService(appComponentImpl), logInUseCaseProvider, reactionUseCaseProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), AppComponentImpl.getResourceHelper(appComponentImpl), postApiServiceProvider, deleteUseCaseProvider, interestEditUseCaseProvider, shareUtilsProvider, SocialSpaceAnalytics_Factory.create(), SocialPostAnalytics_Factory.create(), analyticsHelperProvider, AppComponentImpl.getRensanixWidgetsService(appComponentImpl), richContentListenerProvider, postNetworkMapperProvider, contributeUseCaseProvider, FileHelper_Factory.create(), AppComponentImpl.getSocialUserProfileService(appComponentImpl), AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl), SocialPremiumAnalytics_Factory.create(), SocialScrollPostViewTracker_Factory.create())));
    }

    /**
     * Entry point from the fragment builder binding; delegates to the member injector method
     * below.
     */
    @Override
    public void inject(SocialSpaceDetailFragment arg0) {
      injectSocialSpaceDetailFragment(arg0);
    }

    /**
     * Sets the fragment's injected members and returns the same instance, so callers may ignore
     * the result.
     */
    @CanIgnoreReturnValue
    public final SocialSpaceDetailFragment injectSocialSpaceDetailFragment(
        SocialSpaceDetailFragment instance) {
      // Uses the activity's dispatching injector, so child fragments of this fragment are injected
      // through the activity's graph.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // A new ViewModelProviderFactory is made on each call, but it wraps the memoized
      // viewModelProvider, so the same view model instance sits behind every factory.
      SocialSpaceDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The navigator is resolved with get() at injection time, so the fragment holds the
      // activity's navigator instance rather than a provider.
      SocialSpaceDetailFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      SocialSpaceDetailFragment_MembersInjector.injectCustomTabsIntent(instance, (CustomTabsIntent) AppComponentImpl.getMoshiConverterFactory(appComponentImpl).get());
      SocialSpaceDetailFragment_MembersInjector.injectNavigator(instance, AppModule.INSTANCE.getSearchResponseAdapterFactory());
      return instance;
    }

    /**
     * Singleton map with exactly one entry, keyed by SocialSpaceDetailViewModel.class; any other
     * class has no provider in it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceDetailViewModel.class, ((Provider) viewModelProvider));
    }

    /**
     * Wraps the one-entry map built by viewModelsMap.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(viewModelsMap());
    }
  }

  /**
   * Subcomponent for SocialSpaceCreateFragment. Unlike the detail screen, it reads no values from
   * the fragment. Every input comes from the app component, and the navigator comes from the
   * activity.
   */
  public static final class SocialSpaceCreateFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceCreateFragment.SocialSpaceCreateFragmentSubcomponent {
    /**
     * Plain factory: each get builds a new topics fetch use case from the parent's topics service.
     */
    public Provider<SocialSpaceCreateTopicsFetchUseCase> topicsFetchUseCase;

    /**
     * Memoized with SingleCheck and typed by the IFileHelper interface; the raw cast in initialize
     * lets the FileHelper factory fill it.
     */
    public Provider<IFileHelper> fileHelper;

    /**
     * Unscoped view-model factory, wrapped by viewModelProvider for memoization.
     */
    public Provider<SocialSpaceCreateViewModel> createViewModelProvider;

    /**
     * DoubleCheck wrapper over createViewModelProvider, upcast to ViewModel so it fits the
     * view-model map.
     */
    public Provider<ViewModel> viewModelProvider;

    public final SocialSpaceCreateFragmentSubcomponentImpl self = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public SocialSpaceCreateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(socialSpaceCreateFragmentArg);
    }

    /**
     * Order matters: topicsFetchUseCase and fileHelper must be set before the view-model factory
     * captures them.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      this.topicsFetchUseCase = SocialSpaceCreateTopicsFetchUseCase_Factory.create(AppComponentImpl.getSocialTopicsService(appComponentImpl));
      // The file helper is created at most once per subcomponent through SingleCheck.
      this.fileHelper = SingleCheck.provider((Provider) FileHelper_Factory.create());
      // Combines the resource helper, topics use case, file helper and application provider.
      this.createViewModelProvider = SocialSpaceCreateViewModel_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), topicsFetchUseCase, fileHelper, AppComponentImpl.getApplicationProvider(appComponentImpl));
      // Memoizes the view model so repeated factory lookups in this subcomponent share one
      // instance.
      this.viewModelProvider = DoubleCheck.provider((Provider) createViewModelProvider);
    }

    /**
     * Builds a fresh factory on each call, backed by a one-entry map for
     * SocialSpaceCreateViewModel.class.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceCreateViewModel.class, viewModelProvider));
    }

    /**
     * Delegates to the member injector below.
     */
    @Override
    public void inject(SocialSpaceCreateFragment socialSpaceCreateFragmentArg) {
      injectSocialSpaceCreateFragment(socialSpaceCreateFragmentArg);
    }

    /**
     * Sets the dispatching injector, the view-model factory and the navigator, then returns the
     * same fragment.
     */
    @CanIgnoreReturnValue
    public final SocialSpaceCreateFragment injectSocialSpaceCreateFragment(
        SocialSpaceCreateFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialSpaceCreateFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The navigator is taken from the activity subcomponent and resolved immediately with get().
      SocialSpaceCreateFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Subcomponent for SocialSpacePremiumSettingsFragment. Space id, name, premium flag, status,
   * premium description and price are read from the fragment through the premium settings module.
   * They are passed, with parent services, into the premium settings view model.
   */
  public static final class SocialSpacePremiumSettingsFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent {
    public Provider<SocialSpacePremiumSettingsFragment> fragmentProvider;

    public Provider<String> spaceIdProvider;

    /**
     * Fed by the space-name factory in initialize.
     */
    public Provider<String> firstStringProvider;

    /**
     * Fed by the is-premium factory in initialize.
     */
    public Provider<Boolean> booleanProvider;

    /**
     * Fed by the space-status factory in initialize.
     */
    public Provider<String> secondStringProvider;

    public Provider<String> premiumDescProvider;

    /**
     * Fed by the space-price factory in initialize.
     */
    public Provider<Double> doubleProvider;

    /**
     * Plain factory with no DoubleCheck wrapper, so each get on it constructs a new premium
     * settings view model.
     */
    public Provider<SocialSpacePremiumSettingsViewModel> viewModelProvider;

    public final SocialSpacePremiumSettingsFragmentSubcomponentImpl socialSpacePremiumSettingsFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public SocialSpacePremiumSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpacePremiumSettingsFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(SocialSpacePremiumSettingsFragment arg0Param) {
      // The nested assignment sets fragmentProvider first, so the five factories below read the
      // same fragment instance.
      this.spaceIdProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider = InstanceFactory.create(arg0Param)));

      // Each fragment-backed value is memoized with DoubleCheck, so the module reads the fragment
      // at most once per value.
      this.firstStringProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory.create(fragmentProvider));

      this.booleanProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory.create(fragmentProvider));

      this.secondStringProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceStatusFactory.create(fragmentProvider));

      this.premiumDescProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory.create(fragmentProvider));

      this.doubleProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory.create(fragmentProvider));

      // Takes the six fragment-backed providers in this order, followed by the space API service,
      // resource helper, user profile repository and a premium analytics factory.
      this.viewModelProvider = SocialSpacePremiumSettingsViewModel_Factory.create(spaceIdProvider, firstStringProvider, booleanProvider, secondStringProvider, premiumDescProvider, doubleProvider, AppComponentImpl.getSocialSpaceApiService(appComponentImpl), AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), SocialPremiumAnalytics_Factory.create());
    }

    /**
     * Delegates to the member injector below.
     */
    @Override
    public void inject(SocialSpacePremiumSettingsFragment arg0) {
      injectSocialSpacePremiumSettingsFragment(arg0);
    }

    /**
     * Sets the dispatching injector, the view-model factory and the navigator, then returns the
     * same fragment.
     */
    @CanIgnoreReturnValue
    public final SocialSpacePremiumSettingsFragment injectSocialSpacePremiumSettingsFragment(
        SocialSpacePremiumSettingsFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialSpacePremiumSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The activity's navigator is resolved with get() at injection time.
      SocialSpacePremiumSettingsFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }

    /**
     * One-entry map keyed by SocialSpacePremiumSettingsViewModel.class; the raw cast lets the
     * typed provider sit in a Provider<ViewModel> slot.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpacePremiumSettingsViewModel.class, (Provider) viewModelProvider));
    }
  }

  /**
   * Subcomponent for SocialSpaceEditFragment. It reads the space id from the fragment and builds
   * an image upload chain from the parent's profile Retrofit instance. That chain is combined with
   * update and fetch-details use cases into the edit view model.
   */
  public static final class SocialSpaceEditFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceEditFragment.SocialSpaceEditFragmentSubcomponent {
    public Provider<SocialSpaceEditFragment> fragmentProvider;

    public Provider<String> spaceIdProvider;

    /**
     * One file helper per subcomponent, shared by the image upload use case and the view model.
     */
    public Provider<IFileHelper> fileHelperProvider;

    /**
     * Memoized API interface built from the parent's profile Retrofit instance.
     */
    public Provider<SocialFilesApiInterface> filesApiProvider;

    /**
     * Generic image upload use case wrapped by the space-specific upload use case.
     */
    public Provider<SocialImageUploadUseCase> imageUploadUseCaseProvider;

    public Provider<SocialSpaceImageUploadUseCase> spaceImageUploadUseCaseProvider;

    /**
     * Update use case that depends on the space image upload chain.
     */
    public Provider<SocialSpaceUpdateUseCase> spaceUpdateUseCaseProvider;

    public Provider<SocialSpaceEditFetchDetailsUseCase> fetchDetailsUseCaseProvider;

    /**
     * Plain factory, not memoized, placed directly in the view-model map.
     */
    public Provider<SocialSpaceEditViewModel> viewModelProvider;

    public final SocialSpaceEditFragmentSubcomponentImpl socialSpaceEditFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public SocialSpaceEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceEditFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(SocialSpaceEditFragment arg0Param) {
      // The nested assignment sets fragmentProvider before the space-id factory captures it; the
      // id is memoized per subcomponent.
      this.spaceIdProvider = DoubleCheck.provider(SocialSpaceEditInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider = InstanceFactory.create(arg0Param)));

      // Built before the upload chain, because SocialImageUploadUseCase_Factory takes
      // fileHelperProvider as its last argument.
      this.fileHelperProvider = SingleCheck.provider(FileHelper_Factory.create());

      // Nested assignments run innermost first: filesApiProvider, then imageUploadUseCaseProvider,
      // then spaceImageUploadUseCaseProvider. Each inner provider therefore exists before the
      // outer factory captures it.
      this.spaceImageUploadUseCaseProvider = SocialSpaceImageUploadUseCase_Factory.create(imageUploadUseCaseProvider = SocialImageUploadUseCase_Factory.create(filesApiProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponentImpl))), AppComponentImpl.getApplicationProvider(appComponentImpl), AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), fileHelperProvider), AppComponentImpl.getResourceHelper(appComponentImpl));

      // Needs spaceImageUploadUseCaseProvider from the line above.
      this.spaceUpdateUseCaseProvider = SocialSpaceUpdateUseCase_Factory.create(AppComponentImpl.getSocialSpaceApiService(appComponentImpl), spaceImageUploadUseCaseProvider, SocialSpaceAnalytics_Factory.create());

      // Uses only parent services: space API, topics service, resource helper and coroutine
      // dispatcher.
      this.fetchDetailsUseCaseProvider = SocialSpaceEditFetchDetailsUseCase_Factory.create(AppComponentImpl.getSocialSpaceApiService(appComponentImpl), AppComponentImpl.getSocialTopicsService(appComponentImpl), AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl));

      // Last step, because it captures spaceIdProvider, fileHelperProvider and both use-case
      // providers built above.
      this.viewModelProvider = SocialSpaceEditViewModel_Factory.create(spaceIdProvider, AppComponentImpl.getApplicationProvider(appComponentImpl), fileHelperProvider, AppComponentImpl.getSocialTopicsService(appComponentImpl), spaceUpdateUseCaseProvider, fetchDetailsUseCaseProvider, AppComponentImpl.getResourceHelper(appComponentImpl));
    }

    /**
     * Delegates to the member injector below.
     */
    @Override
    public void inject(SocialSpaceEditFragment arg0) {
      injectSocialSpaceEditFragment(arg0);
    }

    /**
     * Sets only the dispatching injector and the view-model factory; unlike the other three
     * fragments, no navigator is passed in here.
     */
    @CanIgnoreReturnValue
    public final SocialSpaceEditFragment injectSocialSpaceEditFragment(
        SocialSpaceEditFragment instance) {
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialSpaceEditFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * One-entry map keyed by SocialSpaceEditViewModel.class, holding the unscoped view-model
     * factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceEditViewModel.class, ((Provider) viewModelProvider));
    }

    /**
     * Creates a new ViewModelProviderFactory around the one-entry map on each injection.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(viewModelsMap());
    }
  }
}
