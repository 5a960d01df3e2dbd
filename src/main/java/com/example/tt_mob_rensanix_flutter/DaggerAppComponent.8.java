package com.example.tt_mob_rensanix_flutter;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.za;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialGifUploadUseCase;
import in.rensanix.community.common.files.SocialGifUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase_Factory;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.posts.comment.domain.SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory;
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
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentExpandedViewModel;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentExpandedViewModel_Factory;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentOverlayViewModel_Factory;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment_MembersInjector;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment_MembersInjector;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper_Factory;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.service.SocialPostApiService_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase_Factory;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase_Factory;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase_Factory;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Child scope for one expanded-comment fragment. Every provider field is built once in
   * initialize and lives as long as this instance; nothing here is created per injection except
   * the view-model factory wrapper.
   */
  public static final class SocialPostCreateCommentExpandedFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent {
    public Provider<SocialImageUploadUseCase> imageUploadUseCase;

    public Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCase;

    public Provider<SocialGifUploadUseCase> gifUploadUseCase;

    public Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCase;

    public Provider<SocialPostCommentCreateUseCase> commentCreateUseCase;

    public Provider<SocialPostCreateCommentExpandedViewModel> expandedViewModel;

    public Provider<ViewModel> viewModelProvider;

    public Provider<SocialPostCreateCommentExpandedFragment> fragment;

    public Provider<String> contentNetworkModel;

    public Provider<String> spaceId;

    public Provider<String> parentCommentId;

    public Provider<String> authorId;

    public Provider<String> postWidgetType;

    public Provider<Integer> imageCountLimit;

    public Provider<Integer> commentCount;

    public Provider<Integer> imageCount;

    public Provider<Boolean> hasYtLink;

    public Provider<Boolean> isEditMode;

    public Provider<Boolean> isExpanded;

    public Provider<SocialAssetSearchUseCase> assetSearchUseCase;

    public Provider<SocialCreatePostLinkMetaFetchUseCase> linkMetaFetchUseCase;

    public Provider<SocialCreatePostLinksUseCase> linksUseCase;

    public Provider<SocialPostNetworkMapper> networkMapper;

    public Provider<SocialPostSpans.RichContentListener> richContentListener;

    public Provider<String> draftText;

    public Provider<String> draftId;

    public Provider<SocialPostApiService> apiService;

    public Provider<SocialCommentMapper> commentMapper;

    public Provider<SocialFilesApiInterface> filesApi;

    public Provider<IFileHelper> fileHelper;

    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl activitySubcomponent;

    /**
     * Both parent components are stored before initialize runs, because initialize reads providers
     * from appComponent while building the graph.
     */
    public SocialPostCreateCommentExpandedFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl activitySubcomponent,
        SocialPostCreateCommentExpandedFragment arg1) {
      this.appComponent = appComponent;
      this.activitySubcomponent = activitySubcomponent;

      initialize(arg1);

    }

    /**
     * Order matters here. Each factory captures the provider fields it receives at construction
     * time. If a field were assigned after a later line had already read it, that factory would
     * hold null and fail only when first asked for a value. For example, linksUseCase must follow
     * linkMetaFetchUseCase, and commentCreateUseCase must follow draftText, draftId, apiService,
     * commentMapper and widgetDataCreateUseCase.
     */
    public final void initialize(SocialPostCreateCommentExpandedFragment arg1) {
      // Every fragment-derived value below reads from this one provider, so all of them see the
      // same fragment instance passed to the constructor.
      this.fragment = InstanceFactory.a(arg1);
      // DoubleCheck caches the first result. Each fragment-derived value is therefore read from
      // the fragment once per subcomponent and reused, even if the fragment's state changes later.
      this.contentNetworkModel = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory.create(fragment));
      this.spaceId = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory.create(fragment));
      this.parentCommentId = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory.create(fragment));
      this.authorId = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory.create(fragment));
      this.postWidgetType = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory.create(fragment));
      // The field name and the factory name differ. The value passed to the view model is whatever
      // this factory returns from the fragment.
      this.imageCountLimit = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory.create(fragment));
      this.commentCount = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory.create(fragment));
      this.imageCount = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory.create(fragment));
      this.hasYtLink = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory.create(fragment));
      // isEditMode and isExpanded are filled by factories whose names differ from the fields. What
      // reaches the view model is exactly these two results, in this order.
      this.isEditMode = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory.create(fragment));
      this.isExpanded = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory.create(fragment));
      // Left uncached, so each request builds a new use case around the app-level search service.
      this.assetSearchUseCase = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponent));
      this.linkMetaFetchUseCase = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponent));
      // Shares the uncached linkMetaFetchUseCase provider. Each links use case therefore gets its
      // own fetch use case.
      this.linksUseCase = SocialCreatePostLinksUseCase_Factory.create(linkMetaFetchUseCase);
      // Not scoped, so every consumer (widget data use case, view model) gets its own mapper
      // instance.
      this.networkMapper = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // The fragment itself acts as the rich content listener.
      this.richContentListener = DoubleCheck.b((Provider) fragment);
      // draftText and draftId come from the fragment and are the first two arguments of the
      // comment create use case. Swapping them would silently switch the two strings.
      this.draftText = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory.create(fragment));
      this.draftId = DoubleCheck.b(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory.create(fragment));
      // SingleCheck caches the first instance but does not lock. Under a concurrent first access
      // it may construct more than once, and one of the results is kept.
      this.apiService = SingleCheck.a(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponent), AppComponentImpl.getLogger(appComponent)));
      this.commentMapper = SocialCommentMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // A single files API instance is shared by the image, multiple-image and GIF upload use
      // cases below, so it must be assigned before them.
      this.filesApi = SingleCheck.a(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponent)));
      // One file helper is shared by the upload use cases and the widget data use case. The view
      // model instead receives a fresh, unscoped FileHelper_Factory.
      this.fileHelper = SingleCheck.a(FileHelper_Factory.create());
      this.imageUploadUseCase = SocialImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
      this.multipleImageUploadUseCase = SocialMultipleImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
      // GIF upload takes no application or file helper, unlike the two image upload use cases.
      this.gifUploadUseCase = SocialGifUploadUseCase_Factory.create(filesApi, AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent));
      // Depends on all three upload providers, networkMapper and fileHelper, so it must stay after
      // them.
      this.widgetDataCreateUseCase = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), imageUploadUseCase, multipleImageUploadUseCase, gifUploadUseCase, AppComponentImpl.getMoshiProvider(appComponent), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getRensanixWidgetsService(appComponent), networkMapper, fileHelper);
      // Analytics is passed as a new unscoped factory. Each created use case gets its own
      // analytics object.
      this.commentCreateUseCase = SocialPostCommentCreateUseCase_Factory.create(draftText, draftId, apiService, commentMapper, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialChannelsSocketRepo(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), SocialPostAnalytics_Factory.create(), widgetDataCreateUseCase);
      // The assignment inside the expression keeps the typed expandedViewModel field, while
      // viewModelProvider wraps the same factory in DoubleCheck. Only the wrapped one is cached,
      // so the view-model factory hands out a single view model per subcomponent. Argument order
      // must match the generated view-model factory exactly, because several adjacent parameters
      // share the types String, Integer or Boolean.
      this.viewModelProvider = DoubleCheck.b((Provider) (expandedViewModel = SocialPostCreateCommentExpandedViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), contentNetworkModel, spaceId, parentCommentId, authorId, postWidgetType, imageCountLimit, commentCount, imageCount, hasYtLink, isEditMode, isExpanded, AppComponentImpl.getSocialUserProfileRepo(appComponent), assetSearchUseCase, linksUseCase, networkMapper, AppComponentImpl.getResourceHelper(appComponent), richContentListener, commentCreateUseCase, FileHelper_Factory.create(), AppComponentImpl.getMoshiProvider(appComponent), SocialPostAnalytics_Factory.create())));
    }

    @Override
    public void inject(SocialPostCreateCommentExpandedFragment arg0) {
      injectSocialPostCreateCommentExpandedFragment(arg0);
    }

    /**
     * Returns the same instance so callers may chain or ignore the result.
     */
    @CanIgnoreReturnValue
    public final SocialPostCreateCommentExpandedFragment injectSocialPostCreateCommentExpandedFragment(
        SocialPostCreateCommentExpandedFragment instance) {
      // Dispatching injector comes from the activity scope, so child fragments resolve their own
      // subcomponents through the activity.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      // A new ViewModelProviderFactory is built per injection, but it wraps the cached
      // viewModelProvider, so repeated injections still share one view model.
      SocialPostCreateCommentExpandedFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The shared-pref repo is fetched eagerly from the app component at injection time, not
      // lazily.
      SocialPostCreateCommentExpandedFragment_MembersInjector.injectSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get());
      return instance;
    }
  }

  /**
   * Child scope for one overlay comment fragment. It has the same structure as the expanded
   * variant, but the view model also needs linksUseCase and the fragment also gets a navigator.
   */
  public static final class SocialPostCreateCommentOverlayFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostCreateCommentOverlay.SocialPostCreateCommentOverlayFragmentSubcomponent {
    public Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCase;

    public Provider<SocialPostCommentCreateUseCase> commentCreateUseCase;

    public Provider<SocialCreatePostLinkMetaFetchUseCase> linkMetaFetchUseCase;

    public Provider<SocialCreatePostLinksUseCase> linksUseCase;

    public Provider<SocialPostCreateCommentOverlayViewModel> overlayViewModel;

    public Provider<ViewModel> viewModelProvider;

    public Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

    public Provider<String> postId;

    public Provider<String> spaceId;

    public Provider<String> postCreatorUsername;

    public Provider<String> postWidgetType;

    public Provider<Integer> pollOptionCount;

    public Provider<Integer> commentCount;

    public Provider<Integer> imageCount;

    public Provider<Boolean> hasYtLink;

    public Provider<Boolean> isPremium;

    public Provider<Boolean> isPremiumMember;

    public Provider<SocialAssetSearchUseCase> assetSearchUseCase;

    public Provider<SocialPostNetworkMapper> networkMapper;

    public Provider<SocialPostSpans.RichContentListener> richContentListener;

    public Provider<String> postIdForCreateComment;

    public Provider<String> spaceIdForCreateComment;

    public Provider<SocialPostApiService> apiService;

    public Provider<SocialCommentMapper> commentMapper;

    public Provider<SocialFilesApiInterface> filesApi;

    public Provider<IFileHelper> fileHelper;

    public Provider<SocialImageUploadUseCase> imageUploadUseCase;

    public Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCase;

    public Provider<SocialGifUploadUseCase> gifUploadUseCase;

    /**
     * Self-reference kept as a field, matching the pattern other generated subcomponents use to
     * pass themselves to nested scopes.
     */
    public final SocialPostCreateCommentOverlayFragmentSubcomponentImpl socialPostCreateCommentOverlayFragmentSubcomponentImpl = this;

    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl activitySubcomponent;

    // Delegates to the three-argument constructor; the extra parameter only marks the call site.
    public SocialPostCreateCommentOverlayFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl activitySubcomponent,
        SocialPostCreateCommentOverlayFragment arg1, za accessMarker) {
      this(appComponent, activitySubcomponent, arg1);
    }

    /**
     * Only the overlay view model is registered. Asking the resulting factory for any other
     * ViewModel class cannot be satisfied from this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast is needed because the map's value type is Provider<ViewModel>, while the
      // field was built from a typed view-model factory.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialPostCreateCommentOverlayViewModel.class, (Provider) viewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * As in the expanded variant, fields must be assigned before any later factory that captures
     * them. Here linkMetaFetchUseCase and linksUseCase are created late, but still before the view
     * model that consumes linksUseCase.
     */
    public final void initialize(SocialPostCreateCommentOverlayFragment arg1) {
      this.fragmentProvider = InstanceFactory.a(arg1);
      // The cached fragment reads happen once per subcomponent, so later changes to the fragment's
      // state are not seen by the view model.
      this.postId = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdFactory.create(fragmentProvider));
      this.spaceId = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider));
      this.postCreatorUsername = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostCreatorUsernameFactory.create(fragmentProvider));
      this.postWidgetType = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostWidgetTypeFactory.create(fragmentProvider));
      this.pollOptionCount = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePollOptionCountFactory.create(fragmentProvider));
      this.commentCount = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideCommentCountFactory.create(fragmentProvider));
      this.imageCount = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideImageCountFactory.create(fragmentProvider));
      this.hasYtLink = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideHasYtLinkFactory.create(fragmentProvider));
      this.isPremium = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumFactory.create(fragmentProvider));
      this.isPremiumMember = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideIsPremiumMemberFactory.create(fragmentProvider));
      this.assetSearchUseCase = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponent));
      this.networkMapper = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // The fragment itself acts as the rich content listener.
      this.richContentListener = DoubleCheck.b((Provider) fragmentProvider);
      // These two strings become the first two arguments of the comment create use case. Their
      // order matters, since both are String.
      this.postIdForCreateComment = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory.create(fragmentProvider));
      this.spaceIdForCreateComment = DoubleCheck.b(SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory.create(fragmentProvider));
      // Cached without locking. A racing first access may build more than one service, and one of
      // them is kept.
      this.apiService = SingleCheck.a(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponent), AppComponentImpl.getLogger(appComponent)));
      this.commentMapper = SocialCommentMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      this.filesApi = SingleCheck.a(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponent)));
      this.fileHelper = SingleCheck.a(FileHelper_Factory.create());
      this.imageUploadUseCase = SocialImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
      this.multipleImageUploadUseCase = SocialMultipleImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
      this.gifUploadUseCase = SocialGifUploadUseCase_Factory.create(filesApi, AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent));
      // Must follow the three upload providers, networkMapper and fileHelper, which it captures.
      this.widgetDataCreateUseCase = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), imageUploadUseCase, multipleImageUploadUseCase, gifUploadUseCase, AppComponentImpl.getMoshiProvider(appComponent), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getRensanixWidgetsService(appComponent), networkMapper, fileHelper);
      // Must follow postIdForCreateComment, spaceIdForCreateComment, apiService, commentMapper and
      // widgetDataCreateUseCase.
      this.commentCreateUseCase = SocialPostCommentCreateUseCase_Factory.create(postIdForCreateComment, spaceIdForCreateComment, apiService, commentMapper, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialChannelsSocketRepo(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), SocialPostAnalytics_Factory.create(), widgetDataCreateUseCase);
      this.linkMetaFetchUseCase = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponent));
      this.linksUseCase = SocialCreatePostLinksUseCase_Factory.create(linkMetaFetchUseCase);
      // The cached wrapper means one overlay view model per subcomponent. Parameter order must
      // match the view-model factory; consecutive Integer and Boolean arguments would compile even
      // if transposed.
      this.viewModelProvider = DoubleCheck.b((Provider) (overlayViewModel = SocialPostCreateCommentOverlayViewModel_Factory.create(postId, spaceId, postCreatorUsername, postWidgetType, pollOptionCount, commentCount, imageCount, hasYtLink, isPremium, isPremiumMember, AppComponentImpl.getSocialUserProfileRepo(appComponent), assetSearchUseCase, networkMapper, AppComponentImpl.getResourceHelper(appComponent), richContentListener, commentCreateUseCase, AppComponentImpl.getMoshiProvider(appComponent), linksUseCase, SocialPostAnalytics_Factory.create())));
    }

    @Override
    public void inject(SocialPostCreateCommentOverlayFragment arg0) {
      injectSocialPostCreateCommentOverlayFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final SocialPostCreateCommentOverlayFragment injectSocialPostCreateCommentOverlayFragment(
        SocialPostCreateCommentOverlayFragment instance) {
      // Activity-scoped dispatching injector, shared by all fragments of that activity.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The navigator comes from the activity scope, so this overlay pushes onto the same stacks
      // as the activity's other fragments.
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigator(activitySubcomponent).get());
      // Fetched from the app component at injection time and shared app-wide.
      SocialPostCreateCommentOverlayFragment_MembersInjector.injectSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get());
      return instance;
    }
  }
}
