/*
 * Builds per-fragment injection graphs for five social screens: each nested subcomponent is
 * constructed with the app-level and activity-level components, and the three screens with view
 * models wire their provider graph once in initialize, which the constructor calls. Providers
 * wrapped in DoubleCheck or SingleCheck are cached for the life of the subcomponent, so one view
 * model instance per subcomponent backs every factory handed to the fragment, while bare factories
 * build a new object on each get. inject then fills the fragment's fields, taking the dispatching
 * injector from the activity subcomponent and shared repositories from the app component.
 */
package com.example.tt_mob_rensanix_flutter;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import in.rensanix.common.BaseTopRoundedCornersBottomSheet_MembersInjector;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePollFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialShareSheet;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialGifUploadUseCase;
import in.rensanix.community.common.files.SocialGifUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase_Factory;
import in.rensanix.community.common.share.SocialShareHelper;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.sheets.FragmentSocialShareSheet;
import in.rensanix.community.common.sheets.FragmentSocialShareSheet_MembersInjector;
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
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper_Factory;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentExpandedViewModel;
import in.rensanix.community.posts.comment.presentation.SocialPostCreateCommentExpandedViewModel_Factory;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment;
import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment_MembersInjector;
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
import in.rensanix.community.spaceDetail.domain.SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory;
import in.rensanix.community.spaceDetail.domain.SocialPremiumInfographicModule_Companion_ProvideSectionFactory;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase_Factory;
import in.rensanix.community.spaceDetail.presentation.SocialPremiumInfoViewModel;
import in.rensanix.community.spaceDetail.presentation.SocialPremiumInfoViewModel_Factory;
import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment;
import in.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment_MembersInjector;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase_Factory;
import in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog;
import in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog_MembersInjector;
import in.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollViewModel;
import in.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollViewModel_Factory;
import in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment;
import in.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment_MembersInjector;
import in.rensanix.utils.FileHelper;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// This section of DaggerAppComponent holds the social fragment and dialog subcomponents,
// with the view model and helper providers they wire up.
// Members used here, declared elsewhere in the class:
//   public static final class AppComponentImpl implements AppComponent
//   public static Provider getResourceHelper(AppComponentImpl impl)
//   public static Provider getSocialPostAssetSearchService(AppComponentImpl impl)
//   public static Provider getSocialSpaceApiService(AppComponentImpl impl)
//   public static Provider getSocialUserProfileRepo(AppComponentImpl impl)
//   public static Provider getApplicationProvider(AppComponentImpl impl)
//   public static Provider getSocialMetaParserService, getCoroutineDispatcher, getMoshiProvider,
//     getSocialPostApiInterface, getLogger, getRetrofitSocialProfile, getOkHttpClient,
//     getRensanixWidgetsService, getSocialChannelsSocketRepo, getSocialSharedPrefRepo (AppComponentImpl impl)
//   public static final class SocialActivitySubcomponentImpl implements ActivityBuilderModule_BindSocialActivity.SocialActivitySubcomponent
//   public static Provider getMultipleStackNavigator(SocialActivitySubcomponentImpl impl)
//   public static DispatchingAndroidInjector getDispatchingAndroidInjector(SocialActivitySubcomponentImpl impl)
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Scope for one premium infographic fragment: it holds that fragment as a provider, so the
     * strings read from it and the view model built on them stay tied to that one fragment
     * instance.
     */
    public static final class SocialPremiumInfographicFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPremiumInfographicFragment.SocialPremiumInfographicFragmentSubcomponent {
        /**
         * Wraps the fragment passed to the constructor; every fragment-derived value below reads
         * through this provider.
         */
        public Provider<SocialPremiumInfographicFragment> fragment;

        /**
         * Cached by DoubleCheck in initialize, so it is computed from the fragment at most once
         * per subcomponent; section works the same way.
         */
        public Provider<String> accessedFrom;

        public Provider<String> section;

        /**
         * Unscoped: each get builds a new join use case from the app-level profile repository and
         * space API service.
         */
        public Provider<SocialSpaceJoinUseCase> joinUseCase;

        public Provider<SocialPremiumInfoViewModel> viewModel;

        /**
         * Same object as viewModel behind a cached wrapper, typed as ViewModel so it fits the
         * map's value type; every view model request from this subcomponent shares one instance.
         */
        public Provider<ViewModel> viewModelProvider;

        /**
         * Parent graph supplying app-wide providers; it is passed to the static getters on
         * AppComponentImpl.
         */
        public final AppComponentImpl appComponent;

        /**
         * Source of the dispatching injector and the multiple-stack navigator used during
         * injection.
         */
        public final SocialActivitySubcomponentImpl activitySubcomponent;

        public final SocialPremiumInfographicFragmentSubcomponentImpl self = this;

        /**
         * Stores both parents before initialize runs, because initialize reads appComponent;
         * reversing the order would hand null to the static getters.
         */
        public SocialPremiumInfographicFragmentSubcomponentImpl(AppComponentImpl appComponent,
            SocialActivitySubcomponentImpl activitySubcomponent,
            SocialPremiumInfographicFragment fragmentParam) {

          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
          initialize(fragmentParam);
        }

        /**
         * Builds a one-entry immutable map keyed by the view model class; a lookup for any other
         * class finds no entry here.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialPremiumInfoViewModel.class, viewModelProvider);
        }

        /**
         * Creates a new factory object on each call, yet each wraps the same cached
         * viewModelProvider, so repeated injections still resolve to one view model.
         */
        private ViewModelProviderFactory viewModelProviderFactory() {
          return new ViewModelProviderFactory(viewModelMap());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initialize(final SocialPremiumInfographicFragment fragmentParam) {
          this.fragment = InstanceFactory.create(fragmentParam);
          this.accessedFrom = DoubleCheck.provider(SocialPremiumInfographicModule_Companion_ProvideAccessedFromFactory.create(fragment));
          this.section = DoubleCheck.provider(SocialPremiumInfographicModule_Companion_ProvideSectionFactory.create(fragment));
          this.joinUseCase = SocialSpaceJoinUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
          // The view model factory takes providers, not values, so accessedFrom and section are
          // only read from the fragment when the view model is first built.
          this.viewModel = SocialPremiumInfoViewModel_Factory.create(accessedFrom, section, AppComponentImpl.getSocialUserProfileRepo(appComponent), joinUseCase, AppComponentImpl.getResourceHelper(appComponent), SocialPremiumAnalytics_Factory.create());
          // The raw cast widens the typed provider to Provider<ViewModel> for the map; DoubleCheck
          // makes the first get build the view model and every later get return that same object.
          this.viewModelProvider = DoubleCheck.provider((Provider) viewModel);
        }

        @Override
        public void inject(SocialPremiumInfographicFragment arg0) {
          injectFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final SocialPremiumInfographicFragment injectFragment(
            SocialPremiumInfographicFragment instance) {
          ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
          SocialPremiumInfographicFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigator(activitySubcomponent).get());
          // provideNavigator is called directly on every injection, with no caching in this
          // subcomponent.
          SocialPremiumInfographicFragment_MembersInjector.injectNavigator(instance, AppModule.Companion.provideNavigator());
          SocialPremiumInfographicFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
          return instance;
        }
      }

      /**
       * Needs no per-fragment graph: nothing is initialized from the fragment, and injection only
       * sets the dispatching injector and a share helper.
       */
      public static final class FragmentSocialShareSheetSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialShareSheet.FragmentSocialShareSheetSubcomponent {
        public final AppComponentImpl appComponent;

        public final SocialActivitySubcomponentImpl activitySubcomponent;

        public final FragmentSocialShareSheetSubcomponentImpl self = this;

        /**
         * Only stores the two parents; this subcomponent has no initialize step.
         */
        public FragmentSocialShareSheetSubcomponentImpl(AppComponentImpl appComponent,
            SocialActivitySubcomponentImpl activitySubcomponent,
            FragmentSocialShareSheet arg2) {

          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
        }


        @Override
        public void inject(FragmentSocialShareSheet arg0) {
          injectFragmentSocialShareSheet(arg0);
        }

        @CanIgnoreReturnValue
        public final FragmentSocialShareSheet injectFragmentSocialShareSheet(
            FragmentSocialShareSheet instance) {
          // Sets the injector field declared on the rounded bottom sheet base type rather than on
          // ScopedDialogFragment.
          BaseTopRoundedCornersBottomSheet_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
          FragmentSocialShareSheet_MembersInjector.injectSocialShareHelper(instance, new SocialShareHelper());
          return instance;
        }
      }

      /**
       * Scope for one poll creation fragment; the fragment also serves as the rich content
       * listener handed to its own view model.
       */
      public static final class SocialCreatePollFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialCreatePollFragment.SocialCreatePollFragmentSubcomponent {
        public Provider<SocialCreatePollFragment> fragment;

        /**
         * Backed by the same fragment object as the fragment provider, so the view model calls
         * back into the fragment it serves.
         */
        public Provider<SocialPostSpans.RichContentListener> richContentListener;

        public Provider<SocialAssetSearchUseCase> assetSearchUseCase;

        public Provider<SocialCreatePollViewModel> viewModel;

        public Provider<ViewModel> viewModelProvider;

        public final AppComponentImpl appComponent;

        public final SocialActivitySubcomponentImpl activitySubcomponent;

        public final SocialCreatePollFragmentSubcomponentImpl self = this;

        /**
         * appComponent must be set before initialize, which passes it to the static getters.
         */
        public SocialCreatePollFragmentSubcomponentImpl(AppComponentImpl appComponent,
            SocialActivitySubcomponentImpl activitySubcomponent, SocialCreatePollFragment fragment) {

          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
          initialize(fragment);
        }

        /**
         * One-entry immutable map keyed by SocialCreatePollViewModel; requests for any other view
         * model class find no entry.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialCreatePollViewModel.class, viewModelProvider);
        }

        private ViewModelProviderFactory viewModelProviderFactory() {
          return new ViewModelProviderFactory(viewModelMap());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initialize(final SocialCreatePollFragment fragment) {
          this.fragment = InstanceFactory.create(fragment);
          // The fragment itself serves as the rich content listener
          this.richContentListener = DoubleCheck.provider((Provider) this.fragment);
          // Unscoped use case over the app-level asset search service; each get builds a new
          // instance.
          this.assetSearchUseCase = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponent));
          // FileHelper_Factory.create() is passed directly, so this view model gets its file
          // helper from a factory with no caching.
          this.viewModel = SocialCreatePollViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getResourceHelper(appComponent), FileHelper_Factory.create(), richContentListener, assetSearchUseCase);
          // Caches the poll view model so every factory built by viewModelProviderFactory returns
          // the same instance within this subcomponent.
          this.viewModelProvider = DoubleCheck.provider((Provider) viewModel);
        }

        @Override
        public void inject(SocialCreatePollFragment arg0) {
          injectSocialCreatePollFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final SocialCreatePollFragment injectSocialCreatePollFragment(
            SocialCreatePollFragment instance) {
          ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
          SocialCreatePollFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
          return instance;
        }
      }

      /**
       * Graph for the full-screen image dialog with no view model; its only dependencies are the
       * dispatching injector and a file helper.
       */
      public static final class SocialPostImageFullScreenDialogSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostImageFullScreenDialog.SocialPostImageFullScreenDialogSubcomponent {
        public final AppComponentImpl appComponent;

        public final SocialActivitySubcomponentImpl activitySubcomponent;

        public final SocialPostImageFullScreenDialogSubcomponentImpl self = this;

        public SocialPostImageFullScreenDialogSubcomponentImpl(AppComponentImpl appComponent,
            SocialActivitySubcomponentImpl activitySubcomponent,
            SocialPostImageFullScreenDialog arg2) {

          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
        }


        @Override
        public void inject(SocialPostImageFullScreenDialog arg0) {
          injectSocialPostImageFullScreenDialog(arg0);
        }

        @CanIgnoreReturnValue
        public final SocialPostImageFullScreenDialog injectSocialPostImageFullScreenDialog(
            SocialPostImageFullScreenDialog instance) {
          ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingInjector(activitySubcomponent));
          SocialPostImageFullScreenDialog_MembersInjector.injectFileHelper(instance, new FileHelper());
          return instance;
        }
      }

      /**
       * Largest graph here: per-fragment arguments, link and asset search, upload use cases and
       * comment creation all feed one view model. Values read from the fragment are cached one by
       * one, and network-facing helpers are cached with SingleCheck so the upload and comment
       * paths share them within this subcomponent.
       */
      public static final class SocialPostCreateCommentExpandedFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPostCreateCommentExpanded.SocialPostCreateCommentExpandedFragmentSubcomponent {
        public Provider<SocialPostCreateCommentExpandedFragment> fragment;

        public Provider<SocialPostSpans.RichContentListener> richContentListener;

        /**
         * This field and each fragment-derived field through isExpanded are filled in initialize
         * by a module factory over the fragment, then cached so each is computed once.
         */
        public Provider<String> contentNetworkModel;

        public Provider<String> spaceId;

        /**
         * Supplied by the module's ProvidePostIdFactory.
         */
        public Provider<String> parentCommentId;

        /**
         * Supplied by the module's ProvidePostCreatorUserNameFactory.
         */
        public Provider<String> authorId;

        public Provider<String> postWidgetType;

        /**
         * Supplied by the module's ProvidePollOptionCountFactory.
         */
        public Provider<Integer> imageCountLimit;

        public Provider<Integer> commentCount;

        public Provider<Integer> imageCount;

        public Provider<Boolean> hasYtLink;

        /**
         * Supplied by the module's ProvideIsPremiumFactory.
         */
        public Provider<Boolean> isEditMode;

        /**
         * Supplied by the module's ProvideIsPremiumMemberFactory.
         */
        public Provider<Boolean> isExpanded;

        public Provider<SocialAssetSearchUseCase> assetSearchUseCase;

        public Provider<SocialCreatePostLinkMetaFetchUseCase> linkMetaFetchUseCase;

        public Provider<SocialCreatePostLinksUseCase> linksUseCase;

        public Provider<SocialPostNetworkMapper> networkMapper;

        /**
         * Supplied by ProvidePostIdForCreateCommentUseCaseFactory and passed to the comment create
         * use case, not to the view model.
         */
        public Provider<String> draftText;

        /**
         * Supplied by ProvideSpaceIdForCreateCommentUseCaseFactory and, like draftText, consumed
         * only by the comment create use case.
         */
        public Provider<String> draftId;

        /**
         * Cached with SingleCheck, so the comment use case reuses one API service built from the
         * app's post API interface and logger.
         */
        public Provider<SocialPostApiService> apiService;

        public Provider<SocialCommentMapper> commentMapper;

        /**
         * Cached file upload API built from the profile Retrofit instance; the image, multiple
         * image and GIF upload use cases all share it.
         */
        public Provider<SocialFilesApiInterface> filesApi;

        /**
         * One cached IFileHelper shared by the image, multiple image and widget data use cases;
         * the view model takes its own helper from a fresh factory instead.
         */
        public Provider<IFileHelper> fileHelper;

        public Provider<SocialImageUploadUseCase> imageUploadUseCase;

        public Provider<SocialMultipleImageUploadUseCase> multipleImageUploadUseCase;

        public Provider<SocialGifUploadUseCase> gifUploadUseCase;

        public Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCase;

        public Provider<SocialPostCommentCreateUseCase> commentCreateUseCase;

        /**
         * Assigned inline inside the viewModelProvider statement at the end of initialize.
         */
        public Provider<SocialPostCreateCommentExpandedViewModel> expandedViewModel;

        public Provider<ViewModel> viewModelProvider;

        public final AppComponentImpl appComponent;

        public final SocialActivitySubcomponentImpl activitySubcomponent;

        public final SocialPostCreateCommentExpandedFragmentSubcomponentImpl self = this;

        /**
         * Stores both parents first, since initialize passes appComponent to many static getters.
         */
        public SocialPostCreateCommentExpandedFragmentSubcomponentImpl(AppComponentImpl appComponent,
            SocialActivitySubcomponentImpl activitySubcomponent,
            SocialPostCreateCommentExpandedFragment arg2) {

          this.appComponent = appComponent;
          this.activitySubcomponent = activitySubcomponent;
          initialize(arg2);
        }

        /**
         * Order follows dependencies: fragment first, then fragment-derived values, then use
         * cases, each before the first factory that takes it; for example linkMetaFetchUseCase
         * precedes linksUseCase, and the three upload use cases precede widgetDataCreateUseCase,
         * which precedes commentCreateUseCase.
         */
        public final void initialize(SocialPostCreateCommentExpandedFragment arg2) {
          this.fragment = InstanceFactory.create(arg2);
          // Each DoubleCheck here defers reading the fragment until the first get and then returns
          // the cached value, so none of these values is re-read later.
          this.contentNetworkModel = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideContentNetworkModelFactory.create(fragment));
          this.spaceId = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdFactory.create(fragment));
          this.parentCommentId = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdFactory.create(fragment));
          this.authorId = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostCreatorUserNameFactory.create(fragment));
          this.postWidgetType = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostWidgetTypeFactory.create(fragment));
          this.imageCountLimit = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePollOptionCountFactory.create(fragment));
          this.commentCount = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideCommentCountFactory.create(fragment));
          this.imageCount = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideImageCountFactory.create(fragment));
          this.hasYtLink = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideHasYtLinkFactory.create(fragment));
          this.isEditMode = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumFactory.create(fragment));
          this.isExpanded = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideIsPremiumMemberFactory.create(fragment));
          // Unscoped use cases: each get builds new instances over the app-level services.
          this.assetSearchUseCase = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponent));
          this.linkMetaFetchUseCase = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponent));
          // linksUseCase takes linkMetaFetchUseCase, so that field must be assigned first.
          this.linksUseCase = SocialCreatePostLinksUseCase_Factory.create(linkMetaFetchUseCase);
          // Unscoped and passed to both the widget data use case and the view model, so each of
          // them gets its own mapper instance.
          this.networkMapper = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
          // The raw cast relies on the fragment implementing RichContentListener; this line must
          // come after fragment and before the view model factory below.
          this.richContentListener = DoubleCheck.provider((Provider) fragment);
          this.draftText = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvidePostIdForCreateCommentUseCaseFactory.create(fragment));
          this.draftId = DoubleCheck.provider(SocialPostCreateCommentExpandedInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory.create(fragment));
          // SingleCheck caches the first result without the locking DoubleCheck uses, so
          // concurrent first calls may build more than one instance.
          this.apiService = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponent), AppComponentImpl.getLogger(appComponent)));
          this.commentMapper = SocialCommentMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
          // Supplied by ProvidePostWidgetApiInterfaceFactory over the profile Retrofit instance
          // and cached for this subcomponent.
          this.filesApi = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponent)));
          // The raw cast widens the FileHelper factory to Provider<IFileHelper>, so the cached
          // helper satisfies the interface type.
          this.fileHelper = SingleCheck.provider((Provider) FileHelper_Factory.create());
          this.imageUploadUseCase = SocialImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
          this.multipleImageUploadUseCase = SocialMultipleImageUploadUseCase_Factory.create(filesApi, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelper);
          // GIF upload takes neither the application nor the file helper, unlike the two image
          // upload use cases.
          this.gifUploadUseCase = SocialGifUploadUseCase_Factory.create(filesApi, AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent));
          // Combines the three upload use cases with the widgets service and networkMapper;
          // fileHelper here is the same cached instance the image uploads use.
          this.widgetDataCreateUseCase = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), imageUploadUseCase, multipleImageUploadUseCase, gifUploadUseCase, AppComponentImpl.getMoshiProvider(appComponent), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getRensanixWidgetsService(appComponent), networkMapper, fileHelper);
          // draftText and draftId are its first two inputs, so both must already be assigned;
          // SocialPostAnalytics_Factory.create() gives it an analytics factory separate from the
          // view model's.
          this.commentCreateUseCase = SocialPostCommentCreateUseCase_Factory.create(draftText, draftId, apiService, commentMapper, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialChannelsSocketRepo(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), SocialPostAnalytics_Factory.create(), widgetDataCreateUseCase);
          // Assigns expandedViewModel and wraps it in one statement; the view model takes
          // twenty-two providers, and every field among them is assigned above, so this line must
          // stay last.
          this.viewModelProvider = DoubleCheck.provider((Provider) (expandedViewModel = SocialPostCreateCommentExpandedViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), contentNetworkModel, spaceId, parentCommentId, authorId, postWidgetType, imageCountLimit, commentCount, imageCount, hasYtLink, isEditMode, isExpanded, AppComponentImpl.getSocialUserProfileRepo(appComponent), assetSearchUseCase, linksUseCase, networkMapper, AppComponentImpl.getResourceHelper(appComponent), richContentListener, commentCreateUseCase, FileHelper_Factory.create(), AppComponentImpl.getMoshiProvider(appComponent), SocialPostAnalytics_Factory.create())));
        }

        @Override
        public void inject(SocialPostCreateCommentExpandedFragment arg0) {
          injectSocialPostCreateCommentExpandedFragment(arg0);
        }

        @CanIgnoreReturnValue
        public final SocialPostCreateCommentExpandedFragment injectSocialPostCreateCommentExpandedFragment(
            SocialPostCreateCommentExpandedFragment instance) {
          ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(activitySubcomponent));
          SocialPostCreateCommentExpandedFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
          SocialPostCreateCommentExpandedFragment_MembersInjector.injectSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get());
          return instance;
        }

        /**
         * One-entry immutable map keyed by SocialPostCreateCommentExpandedViewModel, pointing at
         * the cached provider built at the end of initialize.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialPostCreateCommentExpandedViewModel.class, viewModelProvider);
        }

        /**
         * A new factory per call, but every one wraps the same cached provider, so all resolve to
         * one view model per subcomponent.
         */
        private ViewModelProviderFactory viewModelProviderFactory() {
          return new ViewModelProviderFactory(viewModelMap());
        }
      }
}
