/*
 * Builds and holds the dependency graphs for three fragments: post detail, post creation and the
 * comment-creation overlay. Each nested class is constructed with the app component, the activity
 * subcomponent and one fragment instance. Its constructor runs initialize, which assigns the
 * provider fields in dependency order, and inject then writes the fragment's fields from those
 * providers and from the two parents. App-wide objects come through static AppComponentImpl
 * accessors, while the navigator and the dispatching injector come from
 * SocialActivitySubcomponentImpl. Each fragment's ViewModel is served by a
 * ViewModelProviderFactory over a one-entry map whose provider is memoized, so one subcomponent
 * yields one ViewModel.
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
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper_Factory;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePostFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostDetailFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialGifUploadUseCase;
import in.rensanix.community.common.files.SocialGifUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase_Factory;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.share.SocialShareUtils_Factory;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase_Factory;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase_Factory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper_Factory;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel_Factory;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment_MembersInjector;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper_Factory;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.service.SocialPostApiService_Factory;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCommentDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentDeleteUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCommentReactionUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentReactionUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCreateUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCreateUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase_Factory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory;
import in.rensanix.community.posts.create.domain.SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory;
import in.rensanix.community.posts.create.presentation.SocialCreatePostViewModel;
import in.rensanix.community.posts.create.presentation.SocialCreatePostViewModel_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase_Factory;
import in.rensanix.community.posts.create.ui.SocialCreatePostFragment;
import in.rensanix.community.posts.create.ui.SocialCreatePostFragment_MembersInjector;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentAddedUseCase;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentAddedUseCase_Factory;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentDeletedUseCase;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentDeletedUseCase_Factory;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper_Factory;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailViewModel;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailViewModel_Factory;
import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment;
import in.rensanix.community.posts.detail.ui.SocialPostDetailFragment_MembersInjector;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase_Factory;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Serves here as the container for three nested static subcomponent classes, each holding the
 * graph for one fragment instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Graph for one SocialPostDetailFragment. Dependents keep the provider object they were handed
   * in initialize, so reassigning one of these public fields later does not change providers
   * already built from it.
   */
  public static final class SocialPostDetailFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostDetailFragment.SocialPostDetailFragmentSubcomponent {
    public final SocialPostDetailFragmentSubcomponentImpl socialPostDetailFragmentSubcomponentImpl = this;

    /**
     * Supplies app-wide bindings through static accessor calls on AppComponentImpl that take this
     * reference.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * Supplies activity-level bindings: the dispatching injector and the MultipleStackNavigator
     * provider read in inject.
     */
    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    /**
     * Wraps the injected fragment; every fragment-derived value and the rich content listener are
     * read through it.
     */
    public Provider<SocialPostDetailFragment> fragmentProvider;

    /**
     * Memoized, so the post ID is computed from the fragment on the first get and then reused; the
     * comment-added use case and the ViewModel both receive this same provider and therefore the
     * same string.
     */
    public Provider<String> providePostIdProvider;

    public Provider<String> provideSpaceIdProvider;

    public Provider<String> provideCommentIdProvider;

    public Provider<Boolean> provideShouldScrollToCommentProvider;

    public Provider<String> provideAccessedFromProvider;

    /**
     * Cached with SingleCheck, so every use case and the ViewModel in this subcomponent share one
     * SocialPostApiService; another subcomponent instance builds its own.
     */
    public Provider<SocialPostApiService> socialPostApiServiceProvider;

    public Provider<UserProfileLogInUseCase> userProfileLogInUseCaseProvider;

    public Provider<UserMemberOfSpaceCheckUseCase> userMemberOfSpaceCheckUseCaseProvider;

    public Provider<SocialPostReactionUseCase> socialPostReactionUseCaseProvider;

    /**
     * Separate memoized provider from provideSpaceIdProvider; each one calls its own module method
     * on the fragment.
     */
    public Provider<String> provideSpaceIdIdForCommentReactionUseCaseProvider;

    public Provider<SocialPostCommentReactionUseCase> socialPostCommentReactionUseCaseProvider;

    public Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

    public Provider<SocialPostSpans.RichContentListener> provideRichContentListenerProvider;

    public Provider<SocialCommentMapper> socialCommentMapperProvider;

    /**
     * Unscoped, so each dependent that calls get (the two socket use cases and the ViewModel)
     * receives its own mapper instance.
     */
    public Provider<SocialPostDetailMapper> socialPostDetailMapperProvider;

    public Provider<SocialPostDetailSocketCommentDeletedUseCase> socialPostDetailSocketCommentDeletedUseCaseProvider;

    public Provider<SocialPostDetailSocketCommentAddedUseCase> socialPostDetailSocketCommentAddedUseCaseProvider;

    public Provider<SocialPostDeleteUseCase> socialPostDeleteUseCaseProvider;

    public Provider<SocialSpaceJoinUseCase> socialSpaceJoinUseCaseProvider;

    public Provider<String> providePostIdForCommentDeleteUseCaseProvider;

    public Provider<SocialPostCommentDeleteUseCase> socialPostCommentDeleteUseCaseProvider;

    public Provider<SocialShareUtils> socialShareUtilsProvider;

    public Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider;

    public Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider;

    /**
     * Unscoped ViewModel factory; it is read only through bindSocialPostDetailViewModelProvider,
     * which memoizes it.
     */
    public Provider<SocialPostDetailViewModel> socialPostDetailViewModelProvider;

    /**
     * Memoized ViewModel provider placed in the class-keyed map, so every get within this
     * subcomponent returns the same SocialPostDetailViewModel.
     */
    public Provider<ViewModel> bindSocialPostDetailViewModelProvider;

    /**
     * The caller must pass all three arguments; the fragment becomes the root of this graph.
     */
    public SocialPostDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialPostDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      // Runs after both parent fields are assigned, because initialize reads appComponentImpl on
      // nearly every line; every provider is ready before inject can be called.
      initialize(fragment);
    }

    /**
     * Builds a new immutable one-entry map on each call, but its value is always the same memoized
     * provider, so every factory made from it shares one ViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> socialPostDetailViewModelMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialPostDetailViewModel.class, bindSocialPostDetailViewModelProvider);
    }

    /**
     * Called from inject, so each injection gives the fragment a fresh factory over the same map
     * contents.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(socialPostDetailViewModelMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The raw Provider casts that retype the fragment provider as a listener and the ViewModel
     * provider as Provider<ViewModel> raise unchecked warnings.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SocialPostDetailFragment fragment) {
      // Dagger's InstanceFactory does not accept null, so a null fragment fails here during
      // construction.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // DoubleCheck memoizes with locking: the first get calls the module method with the fragment
      // and later gets return the cached value. For example, the post ID is read once even though
      // two dependents request it.
      this.providePostIdProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvidePostIdFactory.create(fragmentProvider));
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider));
      this.provideCommentIdProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvideCommentIdFactory.create(fragmentProvider));
      this.provideShouldScrollToCommentProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvideShouldScrollToCommentFactory.create(fragmentProvider));
      this.provideAccessedFromProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvideAccessedFromFactory.create(fragmentProvider));
      // SingleCheck caches the first instance without DoubleCheck's locking; built from the
      // app-level API interface and logger.
      this.socialPostApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl)));
      // Unscoped use cases build a new instance on each get; because the ViewModel provider is
      // memoized, the ViewModel's own request for them runs once per subcomponent.
      this.userProfileLogInUseCaseProvider = UserProfileLogInUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getUserStateCompanion(appComponentImpl));
      // Passed as the same provider object to both reaction use cases below, but being unscoped it
      // yields separate instances to each.
      this.userMemberOfSpaceCheckUseCaseProvider = UserMemberOfSpaceCheckUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl));
      // SocialPostAnalytics_Factory.create() is passed inline each time rather than held in a
      // field, so each consumer requests its analytics object independently.
      this.socialPostReactionUseCaseProvider = SocialPostReactionUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), socialPostApiServiceProvider, userMemberOfSpaceCheckUseCaseProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());
      this.provideSpaceIdIdForCommentReactionUseCaseProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvideSpaceIdIdForCommentReactionUseCaseFactory.create(fragmentProvider));
      // Takes the comment-reaction space ID, not provideSpaceIdProvider, along with the shared API
      // service and membership check.
      this.socialPostCommentReactionUseCaseProvider = SocialPostCommentReactionUseCase_Factory.create(provideSpaceIdIdForCommentReactionUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), socialPostApiServiceProvider, userMemberOfSpaceCheckUseCaseProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());
      // Unscoped; consumed both by the detail mapper and directly by the ViewModel.
      this.socialPostNetworkMapperProvider = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));
      // the fragment itself serves as the rich content listener
      this.provideRichContentListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Assigned before the detail mapper, which reads this field on the next line.
      this.socialCommentMapperProvider = SocialCommentMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));
      // Depends on the network mapper, the fragment-as-listener and the comment mapper, all
      // assigned above; moving this line higher would pass null providers.
      this.socialPostDetailMapperProvider = SocialPostDetailMapper_Factory.create(socialPostNetworkMapperProvider, AppComponentImpl.getResourceHelper(appComponentImpl), provideRichContentListenerProvider, AppComponentImpl.getLogger(appComponentImpl), socialCommentMapperProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl));
      // Needs socialPostDetailMapperProvider, so it must follow its assignment.
      this.socialPostDetailSocketCommentDeletedUseCaseProvider = SocialPostDetailSocketCommentDeletedUseCase_Factory.create(socialPostDetailMapperProvider);
      // Combines the memoized post and space IDs with the shared API service and the detail
      // mapper.
      this.socialPostDetailSocketCommentAddedUseCaseProvider = SocialPostDetailSocketCommentAddedUseCase_Factory.create(providePostIdProvider, provideSpaceIdProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), socialPostApiServiceProvider, socialPostDetailMapperProvider);
      this.socialPostDeleteUseCaseProvider = SocialPostDeleteUseCase_Factory.create(socialPostApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());
      // Uses the app-level space API service and its own inline analytics factory; it reads no
      // fragment values.
      this.socialSpaceJoinUseCaseProvider = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialSpaceApiService(appComponentImpl), SocialSpaceAnalytics_Factory.create());
      // Separate memoized post-ID provider feeding only the comment-delete use case.
      this.providePostIdForCommentDeleteUseCaseProvider = DoubleCheck.provider(SocialPostDetailInjectionModule_Companion_ProvidePostIdForCommentDeleteUseCaseFactory.create(fragmentProvider));
      this.socialPostCommentDeleteUseCaseProvider = SocialPostCommentDeleteUseCase_Factory.create(providePostIdForCommentDeleteUseCaseProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), socialPostApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());
      // Cached with SingleCheck, so the ViewModel receives one share helper for this subcomponent.
      this.socialShareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl)));
      this.socialAnalyticsHelperProvider = SocialAnalyticsHelper_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponentImpl));
      // Poll contributions use the app-level widgets service together with the shared post API
      // service and socket repo.
      this.socialPollContributeUseCaseProvider = SocialPollContributeUseCase_Factory.create(AppComponentImpl.getRensanixWidgetsService(appComponentImpl), socialPostApiServiceProvider, AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create());
      // Arguments are positional and must match the factory's create order; several are
      // Provider<String> (post, space, comment IDs and accessed-from), so swapping two of them
      // would still compile but hand the ViewModel the wrong value.
      this.socialPostDetailViewModelProvider = SocialPostDetailViewModel_Factory.create(providePostIdProvider, provideSpaceIdProvider, provideCommentIdProvider, provideShouldScrollToCommentProvider, provideAccessedFromProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialSpaceApiService(appComponentImpl), socialPostApiServiceProvider, AppComponentImpl.getRensanixWidgetsService(appComponentImpl), AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), AppComponentImpl.getResourceHelper(appComponentImpl), userProfileLogInUseCaseProvider, socialPostReactionUseCaseProvider, socialPostCommentReactionUseCaseProvider, socialPostDetailSocketCommentDeletedUseCaseProvider, socialPostDetailSocketCommentAddedUseCaseProvider, socialPostDeleteUseCaseProvider, socialPostDetailMapperProvider, provideRichContentListenerProvider, socialPostNetworkMapperProvider, socialSpaceJoinUseCaseProvider, socialPostCommentDeleteUseCaseProvider, socialShareUtilsProvider, SocialPostAnalytics_Factory.create(), socialAnalyticsHelperProvider, socialPollContributeUseCaseProvider, AppComponentImpl.getSocialUserProfileService(appComponentImpl), AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl), SocialPremiumAnalytics_Factory.create());
      // The raw cast widens the ViewModel provider to Provider<ViewModel> for the map; DoubleCheck
      // makes repeated gets return the same instance.
      this.bindSocialPostDetailViewModelProvider = DoubleCheck.provider((Provider) socialPostDetailViewModelProvider);
    }

    /**
     * Entry point used by the fragment injection framework; it delegates to the typed method
     * below.
     */
    @Override
    public void inject(SocialPostDetailFragment fragment) {
      injectSocialPostDetailFragment(fragment);
    }

    /**
     * Writes the fragment's fields in sequence and returns the same instance, which callers may
     * ignore.
     */
    @CanIgnoreReturnValue
    public final SocialPostDetailFragment injectSocialPostDetailFragment(
        SocialPostDetailFragment instance) {
      // BaseFragment's injector field is filled from the activity subcomponent rather than from
      // this one.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(socialActivitySubcomponentImpl));
      // A new factory per injection, backed by the memoized ViewModel provider.
      SocialPostDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // Resolved from the activity subcomponent's provider at injection time, so the fragment
      // receives whatever navigator that provider yields then.
      SocialPostDetailFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      SocialPostDetailFragment_MembersInjector.injectNavigator(instance, AppModule.Companion.getSearchResponseAdapterFactory());
      // Taken from the app component's provider when inject runs, not cached in this subcomponent.
      SocialPostDetailFragment_MembersInjector.injectCustomTabsIntent(instance, (CustomTabsIntent) AppComponentImpl.getCustomTabsIntent(appComponentImpl).get());
      return instance;
    }
  }

  /**
   * Graph for one SocialCreatePostFragment, built the same way: parents and fragment in the
   * constructor, providers in initialize, fields written by inject.
   */
  public static final class SocialCreatePostFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent {
    public final SocialCreatePostFragmentSubcomponentImpl socialCreatePostFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    /**
     * Root provider for the five memoized fragment-derived values and the rich text listener.
     */
    public Provider<SocialCreatePostFragment> fragmentProvider;

    public Provider<String> provideSpaceIdProvider;

    public Provider<Boolean> provideAllowSpaceSelectionProvider;

    public Provider<String> provideSpaceNameProvider;

    public Provider<String> provideCreatedViaProvider;

    public Provider<Boolean> provideSpacePremiumProvider;

    /**
     * Unscoped use case built from the app-level asset search service.
     */
    public Provider<SocialAssetSearchUseCase> socialAssetSearchUseCaseProvider;

    public Provider<SocialCreatePostLinkMetaFetchUseCase> socialCreatePostLinkMetaFetchUseCaseProvider;

    /**
     * Wraps the link-meta fetch use case, so that field must be assigned first.
     */
    public Provider<SocialCreatePostLinksUseCase> socialCreatePostLinksUseCaseProvider;

    /**
     * Separate memoized provider from provideSpaceNameProvider; only the post-create use case
     * reads it.
     */
    public Provider<String> provideSpaceNameToUseCaseProvider;

    public Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

    public Provider<SocialPostApiService> socialPostApiServiceProvider;

    /**
     * Cached with SingleCheck and shared by the image, multiple-image and GIF upload use cases.
     */
    public Provider<SocialFilesApiInterface> providePostWidgetApiInterfaceProvider;

    /**
     * Cached with SingleCheck, so the image, multiple-image and widget-data use cases share one
     * helper; the GIF use case takes none.
     */
    public Provider<IFileHelper> fileHelperProvider;

    public Provider<SocialImageUploadUseCase> socialImageUploadUseCaseProvider;

    public Provider<SocialMultipleImageUploadUseCase> socialMultipleImageUploadUseCaseProvider;

    public Provider<SocialGifUploadUseCase> socialGifUploadUseCaseProvider;

    public Provider<SocialPostWidgetDataCreateUseCase> socialPostWidgetDataCreateUseCaseProvider;

    public Provider<SocialPostCreateUseCase> socialPostCreateUseCaseProvider;

    public Provider<SocialPostSpans.RichContentListener> bindRichTextListenerProvider;

    public Provider<SocialCreatePostViewModel> socialCreatePostViewModelProvider;

    public Provider<ViewModel> bindSocialCreatePostViewModelProvider;

    /**
     * Same contract as the detail subcomponent: parents first, then initialize, so accessor calls
     * inside initialize see non-null parents.
     */
    public SocialCreatePostFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl, SocialCreatePostFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * One-entry immutable map keyed by SocialCreatePostViewModel.class; its value is the memoized
     * provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> socialCreatePostViewModelMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialCreatePostViewModel.class, bindSocialCreatePostViewModelProvider);
    }

    /**
     * Rebuilt on every inject; the ViewModel itself stays shared through the memoized provider.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(socialCreatePostViewModelMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SocialCreatePostFragment fragment) {
      // Dagger's InstanceFactory does not accept null, so a null fragment fails during
      // construction.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Each of the five fragment-derived values is computed once on first get and cached for this
      // subcomponent.
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider));
      this.provideAllowSpaceSelectionProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory.create(fragmentProvider));
      this.provideSpaceNameProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory.create(fragmentProvider));
      this.provideCreatedViaProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory.create(fragmentProvider));
      this.provideSpacePremiumProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory.create(fragmentProvider));
      this.socialAssetSearchUseCaseProvider = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponentImpl));
      this.socialCreatePostLinkMetaFetchUseCaseProvider = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponentImpl));
      // Reads the meta-fetch provider assigned on the previous line.
      this.socialCreatePostLinksUseCaseProvider = SocialCreatePostLinksUseCase_Factory.create(socialCreatePostLinkMetaFetchUseCaseProvider);
      this.provideSpaceNameToUseCaseProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory.create(fragmentProvider));
      this.socialPostNetworkMapperProvider = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));
      // One SocialPostApiService per subcomponent, shared by the post-create use case and the
      // ViewModel.
      this.socialPostApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl)));
      // Builds the files API from the app-level social profile Retrofit instance, cached on first
      // get.
      this.providePostWidgetApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponentImpl)));
      this.fileHelperProvider = SingleCheck.provider(FileHelper_Factory.create());
      // Uses the shared files API, the application, the HTTP client, the logger and the cached
      // file helper.
      this.socialImageUploadUseCaseProvider = SocialImageUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getApplicationProvider(appComponentImpl), AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), fileHelperProvider);
      this.socialMultipleImageUploadUseCaseProvider = SocialMultipleImageUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getApplicationProvider(appComponentImpl), AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), fileHelperProvider);
      this.socialGifUploadUseCaseProvider = SocialGifUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl));
      // Needs all three upload use cases, the network mapper and fileHelperProvider assigned
      // above.
      this.socialPostWidgetDataCreateUseCaseProvider = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponentImpl), socialImageUploadUseCaseProvider, socialMultipleImageUploadUseCaseProvider, socialGifUploadUseCaseProvider, AppComponentImpl.getMoshiProvider(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), AppComponentImpl.getRensanixWidgetsService(appComponentImpl), socialPostNetworkMapperProvider, fileHelperProvider);
      // Takes the space name meant for the use case, the network mapper, the shared API service
      // and the widget-data use case.
      this.socialPostCreateUseCaseProvider = SocialPostCreateUseCase_Factory.create(provideSpaceNameToUseCaseProvider, socialPostNetworkMapperProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), socialPostApiServiceProvider, AppComponentImpl.getLogger(appComponentImpl), AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), SocialPostAnalytics_Factory.create(), AppComponentImpl.getMoshiProvider(appComponentImpl), socialPostWidgetDataCreateUseCaseProvider);
      // the fragment itself serves as the rich content listener
      this.bindRichTextListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Positional arguments must match the factory's create order. The file helper here is
      // FileHelper_Factory.create() passed directly, not the SingleCheck-wrapped
      // fileHelperProvider, and the remote config store comes from a static factory instance.
      this.socialCreatePostViewModelProvider = SocialCreatePostViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponentImpl), provideSpaceIdProvider, provideAllowSpaceSelectionProvider, provideSpaceNameProvider, provideCreatedViaProvider, provideSpacePremiumProvider, socialAssetSearchUseCaseProvider, socialCreatePostLinksUseCaseProvider, socialPostCreateUseCaseProvider, AppComponentImpl.getResourceHelper(appComponentImpl), bindRichTextListenerProvider, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), FileHelper_Factory.create(), socialPostApiServiceProvider, AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl), AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.getInstance(), SocialPostAnalytics_Factory.create());
      // Memoizes the ViewModel so the map entry yields the same instance on each get.
      this.bindSocialCreatePostViewModelProvider = DoubleCheck.provider((Provider) socialCreatePostViewModelProvider);
    }

    /**
     * Delegates to the typed injection method below.
     */
    @Override
    public void inject(SocialCreatePostFragment fragment) {
      injectSocialCreatePostFragment(fragment);
    }

    /**
     * Writes the dispatching injector, ViewModel factory, navigator and shared-preference repo
     * into the fragment and returns it.
     */
    @CanIgnoreReturnValue
    public final SocialCreatePostFragment injectSocialCreatePostFragment(
        SocialCreatePostFragment instance) {
      // This fragment's injector field is declared by ScopedDialogFragment, and is filled from the
      // activity subcomponent.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(socialActivitySubcomponentImpl));
      SocialCreatePostFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // Navigator resolved from the activity subcomponent's provider at injection time.
      SocialCreatePostFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      // Shared-preference repo read from the app component's provider when inject runs.
      SocialCreatePostFragment_MembersInjector.injectSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl).get());
      return instance;
    }
  }

  /**
   * Component for the comment overlay fragment. Besides the two parent components it holds only
   * the providers that initialize sets up for the fragment.
   */
  public static final class SocialPostCreateCommentOverlayFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent {
    /**
     * Assigned only after the three upload use cases it depends on.
     */
    public Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCase;

    /**
     * Built after widgetDataCreateUseCase, which it receives as its last argument.
     */
    public Provider<SocialPostCommentCreateUseCase> commentCreateUseCase;

    public Provider<SocialCreatePostLinkMetaFetchUseCase> linkMetaFetchUseCase;

    public Provider<SocialCreatePostLinksUseCase> linksUseCase;

    /**
     * Unscoped ViewModel factory, assigned inside the same expression that builds
     * viewModelProvider.
     */
    public Provider<SocialPostCreateCommentOverlayViewModel> overlayViewModel;

    /**
     * Memoized wrapper around overlayViewModel; it is the only value in the class-keyed map.
     */
    public Provider<ViewModel> viewModelProvider;

    /**
     * Root provider for the ten memoized fragment-derived values, the two create-comment IDs and
     * the rich content listener.
     */
    public Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

    /**
     * Computed from the fragment on first get, then cached for this subcomponent like the other
     * fragment-derived values.
     */
    public Provider<String> postId;

    public Provider<String> spaceId;

    public Provider<String> postCreatorUsername;

    public Provider<String> postWidgetType;

    /**
     * The three Integer counts are memoized fragment-derived values passed straight to the
     * ViewModel.
     */
    public Provider<Integer> pollOptionCount;

    public Provider<Integer> commentCount;

    public Provider<Integer> imageCount;

    public Provider<Boolean> hasYtLink;

    public Provider<Boolean> isPremium;

    public Provider<Boolean> isPremiumMember;

    public Provider<SocialAssetSearchUseCase> assetSearchUseCase;

    public Provider<SocialPostNetworkMapper> networkMapper;

    public Provider<SocialPostSpans.RichContentListener> richContentListener;

    /**
     * Separate memoized provider from postId, read only by the comment-create use case;
     * spaceIdForCreateComment likewise differs from spaceId.
     */
    public Provider<String> postIdForCreateComment;

    public Provider<String> spaceIdForCreateComment;

    /**
     * Cached with SingleCheck; only the comment-create use case receives it here.
     */
    public Provider<SocialPostApiService> apiService;

    public Provider<SocialCommentMapper> commentMapper;

    public Provider<SocialFilesApiInterface> filesApi;

    /**
     * Cached with SingleCheck and shared by the image, multiple-image and widget-data use cases.
     */
    public Provider<IFileHelper> fileHelper;

    public Provider<SocialImageUploadUseCase> imageUploadUseCase;

    public Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCase;

    public Provider<SocialGifUploadUseCase> gifUploadUseCase;

    /**
     * Read inside initialize, so it must be set before initialize runs.
     */
    public final AppComponentImpl appComponentImpl;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    /**
     * Assigns both parents before calling initialize, whose accessor calls need them.
     */
    public SocialPostCreateCommentOverlayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialPostCreateCommentOverlayFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * One-entry immutable map from SocialPostCreateCommentOverlayViewModel.class to the memoized
     * ViewModel provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialPostCreateCommentOverlayViewModel.class, viewModelProvider);
    }

    /**
     * A fresh factory per call; the ViewModel stays shared through viewModelProvider.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Field declaration order differs from assignment order; only the order of the lines below
     * decides whether a provider is set before it is passed on.
     */
    public final void initialize(final SocialPostCreateCommentOverlayFragment fragment) {
      // Dagger's InstanceFactory does not accept null, so a null fragment fails here.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Ten fragment-derived values, each computed once on first get and then cached.
      this.postId = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory.create(fragmentProvider));
      this.spaceId = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider));
      this.postCreatorUsername = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory.create(fragmentProvider));
      this.postWidgetType = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory.create(fragmentProvider));
      this.pollOptionCount = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory.create(fragmentProvider));
      this.commentCount = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory.create(fragmentProvider));
      this.imageCount = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory.create(fragmentProvider));
      this.hasYtLink = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory.create(fragmentProvider));
      this.isPremium = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory.create(fragmentProvider));
      this.isPremiumMember = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory.create(fragmentProvider));
      this.assetSearchUseCase = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponentImpl));
      // Unscoped; used by the widget-data use case and the ViewModel.
      this.networkMapper = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));
      // DoubleCheck over an instance provider simply returns the same fragment, retyped as the
      // rich content listener.
      this.richContentListener = DoubleCheck.provider((Provider) fragmentProvider);
      this.postIdForCreateComment = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory.create(fragmentProvider));
      this.spaceIdForCreateComment = DoubleCheck.provider(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory.create(fragmentProvider));
      // One API service instance for this subcomponent, used by the comment-create use case.
      this.apiService = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl)));
      this.commentMapper = SocialCommentMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponentImpl), AppComponentImpl.getCoroutineDispatcher(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), AppComponentImpl.getMoshiProvider(appComponentImpl));
      // Files API built from the app-level social profile Retrofit instance and cached on first
      // get.
      this.filesApi = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponentImpl)));
      // The raw cast lets the file helper factory be wrapped as Provider<IFileHelper>; SingleCheck
      // keeps one helper for this subcomponent.
      this.fileHelper = SingleCheck.provider((Provider) FileHelper_Factory.create());
      this.imageUploadUseCase = SocialImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponentImpl), AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), fileHelper);
      this.multipleImageUploadUseCase = SocialMultipleImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponentImpl), AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), fileHelper);
      this.gifUploadUseCase = SocialGifUploadUseCase_Factory.create(filesApi, AppComponentImpl.getOkHttpClient(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl));
      // Needs the three upload use cases, the network mapper and fileHelper, all assigned above.
      this.widgetDataCreateUseCase = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponentImpl), imageUploadUseCase, multipleImageUploadUseCase, gifUploadUseCase, AppComponentImpl.getMoshiProvider(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl), AppComponentImpl.getRensanixWidgetsService(appComponentImpl), networkMapper, fileHelper);
      // Combines the create-comment IDs, the API service, the comment mapper and the widget-data
      // use case, so it must follow all of them.
      this.commentCreateUseCase = SocialPostCommentCreateUseCase_Factory.create(postIdForCreateComment, spaceIdForCreateComment, apiService, commentMapper, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), AppComponentImpl.getSocialChannelsSocketRepo(appComponentImpl), AppComponentImpl.getSocialMetaParserService(appComponentImpl), SocialPostAnalytics_Factory.create(), widgetDataCreateUseCase);
      // The two link use cases do not feed the comment-create use case; they only need to be
      // assigned before the ViewModel line.
      this.linkMetaFetchUseCase = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponentImpl));
      this.linksUseCase = SocialCreatePostLinksUseCase_Factory.create(linkMetaFetchUseCase);
      // The nested assignment stores the unscoped factory in overlayViewModel and wraps the same
      // object in DoubleCheck, so the map yields one ViewModel per subcomponent.
      this.viewModelProvider = DoubleCheck.provider((Provider) (overlayViewModel = SocialPostCreateCommentOverlayViewModel_Factory.create(postId, spaceId, postCreatorUsername, postWidgetType, pollOptionCount, commentCount, imageCount, hasYtLink, isPremium, isPremiumMember, AppComponentImpl.getSocialUserProfileRepo(appComponentImpl), assetSearchUseCase, networkMapper, AppComponentImpl.getResourceHelper(appComponentImpl), richContentListener, commentCreateUseCase, AppComponentImpl.getMoshiProvider(appComponentImpl), linksUseCase, SocialPostAnalytics_Factory.create())));
    }

    /**
     * Delegates to the typed injection method below.
     */
    @Override
    public void inject(SocialPostCreateCommentOverlayFragment fragment) {
      injectSocialPostCreateCommentOverlayFragment(fragment);
    }

    /**
     * Fills the overlay fragment's injector, ViewModel factory, navigator and shared-preference
     * repo, then returns it.
     */
    @CanIgnoreReturnValue
    public final SocialPostCreateCommentOverlayFragment injectSocialPostCreateCommentOverlayFragment(
        SocialPostCreateCommentOverlayFragment instance) {
      // Injector taken from the activity subcomponent through getDispatchingAndroidInjector.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // Navigator resolved from the activity subcomponent's provider at injection time.
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      // Shared-preference repo read from the app component's provider when inject runs.
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponentImpl).get());
      return instance;
    }
  }
}
