/*
 * Builds the per-fragment dependency graphs of a social feature and uses them to fill each
 * fragment's injectable fields. Each nested subcomponent is constructed with the app-wide
 * AppComponentImpl, the enclosing SocialActivitySubcomponentImpl and one fragment instance. Its
 * constructor runs initialize, which wires Provider fields from fragment-derived values and
 * app-wide providers. Its inject method then pushes the base-class dispatching injector, a
 * view-model source and other collaborators into the fragment. Most graphs expose their single
 * view model through a ViewModelProviderFactory over a one-entry map, while the report-content
 * graph constructs its view model directly. Within initialize, every provider must be assigned
 * before another factory captures it.
 */
package com.example.tt_mob_rensanix_flutter;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.prirovia.loans.Ra;
import com.prirovia.loans.X9;
import com.prirovia.loans.Za;
import com.prirovia.loans.db;
import com.prirovia.loans.fb;
import com.prirovia.loans.hb;
import com.trendyol.medusalib.navigator.MultipleStackNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import in.rensanix.common.BaseFragment_MembersInjector;
import in.rensanix.common.BaseTopRoundedCornersBottomSheet_MembersInjector;
import in.rensanix.common.ILogger;
import in.rensanix.common.ScopedDialogFragment_MembersInjector;
import in.rensanix.common.di.ViewModelProviderFactory;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialPostAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics_Factory;
import in.rensanix.community.common.analytics.SocialReportAnalytics;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics_Factory;
import in.rensanix.community.common.di.SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindProfileWidgetSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialCreatePostFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule;
import in.rensanix.community.common.di.SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment;
import in.rensanix.community.common.files.SocialFilesApiInterface;
import in.rensanix.community.common.files.SocialGifUploadUseCase;
import in.rensanix.community.common.files.SocialGifUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialImageUploadUseCase;
import in.rensanix.community.common.files.SocialImageUploadUseCase_Factory;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase;
import in.rensanix.community.common.files.SocialMultipleImageUploadUseCase_Factory;
import in.rensanix.community.common.reportService.SocialReportApiService;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.share.SocialShareUtils_Factory;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper_Factory;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.service.SocialPostApiService_Factory;
import in.rensanix.community.posts.common.usecases.SocialPostCreateUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCreateUseCase_Factory;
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
import in.rensanix.community.profileWidget.domain.ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory;
import in.rensanix.community.profileWidget.presentation.SocialProfileWidgetViewModel;
import in.rensanix.community.profileWidget.presentation.SocialProfileWidgetViewModel_Factory;
import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment;
import in.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment_MembersInjector;
import in.rensanix.community.reportContent.domain.SocialReportContentInjectionModule_Companion_ProvideContentIdFactory;
import in.rensanix.community.reportContent.domain.SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory;
import in.rensanix.community.reportContent.domain.SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory;
import in.rensanix.community.reportContent.domain.SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory;
import in.rensanix.community.reportContent.domain.SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory;
import in.rensanix.community.reportContent.presentation.SocialReportContentMapper;
import in.rensanix.community.reportContent.presentation.SocialReportContentViewModel;
import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment;
import in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment_MembersInjector;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase_Factory;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment;
import in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment_MembersInjector;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory;
import in.rensanix.community.spaceEdit.domain.SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceStatusFactory;
import in.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel;
import in.rensanix.community.spaceEdit.presentation.SocialSpacePremiumSettingsViewModel_Factory;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment;
import in.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment_MembersInjector;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMemberToolbarTextFetchUseCase_Factory;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase_Factory;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersViewTypeFetchUseCase;
import in.rensanix.community.spaceMembers.domain.SocialSpaceMembersViewTypeFetchUseCase_Factory;
import in.rensanix.community.spaceMembers.presentation.SocialSpaceMemberViewModel;
import in.rensanix.community.spaceMembers.presentation.SocialSpaceMemberViewModel_Factory;
import in.rensanix.community.spaceMembers.presentation.SocialSpaceMembersAdapterMapper_Factory;
import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment;
import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment_MembersInjector;
import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment;
import in.rensanix.community.spaceSetting.SocialSpaceSettingsFragment_MembersInjector;
import in.rensanix.community.spaceSetting.domain.SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory;
import in.rensanix.community.spaceSetting.presentation.SocialSpaceSettingViewModel;
import in.rensanix.community.spaceSetting.presentation.SocialSpaceSettingViewModel_Factory;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase_Factory;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper_Factory;
import in.rensanix.utils.IFileHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Namespace for the static nested subcomponent classes below, each of which reaches app-wide
 * bindings only by passing the AppComponentImpl it was given to static AppComponentImpl getters.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Graph for one SocialCreatePostFragment and the largest shown: five fragment-derived values,
   * asset search, link handling, three upload use cases and post creation all converge on
   * SocialCreatePostViewModel, which is exposed through a memoized one-entry view-model map.
   */
  public static final class SocialCreatePostFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialCreatePostFragment.SocialCreatePostFragmentSubcomponent {
    /**
     * Source of app-wide providers, read through static AppComponentImpl getters rather than
     * instance methods.
     */
    public final AppComponentImpl appComponent;

    /**
     * Supplies the dispatching injector and the multiple-stack navigator provider used during
     * inject.
     */
    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public SocialCreatePostFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialCreatePostFragment socialCreatePostFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      // Must come after both assignments above, because initialize passes appComponent to the
      // AppComponentImpl getters and would otherwise hand them null.
      initialize(socialCreatePostFragment);
    }

    /**
     * Wraps the fragment itself, so the module factories can derive values from it and the
     * fragment can also serve as the rich-content listener.
     */
    public Provider<SocialCreatePostFragment> fragmentProvider;

    /**
     * DoubleCheck-cached, like the other four fragment-derived providers: the value is computed on
     * the first get() and reused for the life of this subcomponent.
     */
    public Provider<String> provideSpaceIdProvider;

    public Provider<Boolean> provideAllowSpaceSelectionProvider;

    public Provider<String> provideSpaceNameProvider;

    public Provider<String> provideCreatedViaProvider;

    public Provider<Boolean> provideSpacePremiumProvider;

    /**
     * Unscoped factory, so each get() builds a new SocialAssetSearchUseCase.
     */
    public Provider<SocialAssetSearchUseCase> socialAssetSearchUseCaseProvider;

    public Provider<SocialCreatePostLinkMetaFetchUseCase> socialCreatePostLinkMetaFetchUseCaseProvider;

    /**
     * Depends on socialCreatePostLinkMetaFetchUseCaseProvider, which initialize therefore assigns
     * first.
     */
    public Provider<SocialCreatePostLinksUseCase> socialCreatePostLinksUseCaseProvider;

    /**
     * A separate fragment-derived string that goes only to the post-creation use case, not to the
     * view model.
     */
    public Provider<String> provideSpaceNameToUseCaseProvider;

    public Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

    /**
     * SingleCheck-cached and passed both to the post-creation use case and to the view model, so
     * both receive the same SocialPostApiService within this graph.
     */
    public Provider<SocialPostApiService> socialPostApiServiceProvider;

    /**
     * Cached once per subcomponent and shared by the image, multi-image and GIF upload use cases.
     */
    public Provider<SocialFilesApiInterface> providePostWidgetApiInterfaceProvider;

    /**
     * Cached file helper shared by both image upload use cases and the widget-data use case; the
     * view model gets a separate uncached factory instead.
     */
    public Provider<IFileHelper> fileHelperProvider;

    public Provider<SocialImageUploadUseCase> socialImageUploadUseCaseProvider;

    public Provider<SocialMultipleImageUploadUseCase> socialMultipleImageUploadUseCaseProvider;

    public Provider<SocialGifUploadUseCase> socialGifUploadUseCaseProvider;

    /**
     * Combines the three upload use cases with the network mapper and cached file helper; it is
     * unscoped itself, so each get() yields a new instance.
     */
    public Provider<SocialPostWidgetDataCreateUseCase> socialPostWidgetDataCreateUseCaseProvider;

    public Provider<SocialPostCreateUseCase> socialPostCreateUseCaseProvider;

    /**
     * Bound to the fragment instance itself, not to a separate listener object.
     */
    public Provider<SocialPostSpans.RichContentListener> bindRichTextListenerProvider;

    /**
     * Unscoped view-model factory; the memoized form exposed through the map is
     * bindSocialCreatePostViewModelProvider.
     */
    public Provider<SocialCreatePostViewModel> socialCreatePostViewModelProvider;

    /**
     * Memoizing wrapper over socialCreatePostViewModelProvider, so every lookup through the map
     * returns the same SocialCreatePostViewModel for this subcomponent.
     */
    public Provider<ViewModel> bindSocialCreatePostViewModelProvider;

    /**
     * Immutable single-entry map keyed by the view-model class; a lookup for any other class finds
     * no entry here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> socialCreatePostViewModelMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialCreatePostViewModel.class, bindSocialCreatePostViewModelProvider);
    }

    /**
     * Builds a new factory on every call, but every factory holds the same cached provider, so the
     * view-model instance does not change between injections.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(socialCreatePostViewModelMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked warning comes from the raw Provider casts that adapt the fragment and
     * view-model providers to the listener and ViewModel types.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SocialCreatePostFragment fragment) {
      // Dagger's InstanceFactory rejects a null instance, so a null fragment makes construction
      // fail here immediately.
      this.fragmentProvider = InstanceFactory.create(fragment);
      // These fragment-derived providers are lazy: each module method runs on its first get(),
      // normally when the view model is first built, so whatever fragment state it uses must be
      // ready by then.
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceIdFactory.create(fragmentProvider));
      this.provideAllowSpaceSelectionProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideAllowSpaceSelectionFactory.create(fragmentProvider));
      this.provideSpaceNameProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceNameFactory.create(fragmentProvider));
      this.provideCreatedViaProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideCreatedViaFactory.create(fragmentProvider));
      this.provideSpacePremiumProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpacePremiumFactory.create(fragmentProvider));
      // Each app-wide dependency is fetched as a provider, not an instance, so nothing is created
      // until a use case actually needs it.
      this.socialAssetSearchUseCaseProvider = SocialAssetSearchUseCase_Factory.create(AppComponentImpl.getSocialPostAssetSearchService(appComponent));
      this.socialCreatePostLinkMetaFetchUseCaseProvider = SocialCreatePostLinkMetaFetchUseCase_Factory.create(AppComponentImpl.getSocialMetaParserService(appComponent));
      // Reads the field assigned on the previous line; moving this line above it would capture
      // null and fail at the first get().
      this.socialCreatePostLinksUseCaseProvider = SocialCreatePostLinksUseCase_Factory.create(socialCreatePostLinkMetaFetchUseCaseProvider);
      this.provideSpaceNameToUseCaseProvider = DoubleCheck.provider(SocialCreatePostInjectionModule_Companion_ProvideSpaceNameToUseCaseFactory.create(fragmentProvider));
      // Unscoped mapper provider, handed to both the widget-data and post-creation use cases; each
      // of them obtains its own mapper through get().
      this.socialPostNetworkMapperProvider = SocialPostNetworkMapper_Factory.create(AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent), AppComponentImpl.getSocialMetaParserService(appComponent), AppComponentImpl.getMoshiProvider(appComponent));
      // SingleCheck caches the first value without locking, so unlike DoubleCheck, callers racing
      // on the very first get() may each run the factory.
      this.socialPostApiServiceProvider = SingleCheck.provider(SocialPostApiService_Factory.create(AppComponentImpl.getSocialPostApiInterface(appComponent), AppComponentImpl.getLogger(appComponent)));
      this.providePostWidgetApiInterfaceProvider = SingleCheck.provider(SocialCommonModule_Companion_ProvidePostWidgetApiInterfaceFactory.create(AppComponentImpl.getRetrofitSocialProfile(appComponent)));
      // The raw cast adapts the FileHelper factory's provider type to Provider<IFileHelper>.
      this.fileHelperProvider = SingleCheck.provider((Provider) FileHelper_Factory.create());
      // The image and multi-image upload use cases get identical inputs: the shared API interface,
      // application, OkHttp client, logger and cached file helper.
      this.socialImageUploadUseCaseProvider = SocialImageUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelperProvider);
      this.socialMultipleImageUploadUseCaseProvider = SocialMultipleImageUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getApplicationProvider(appComponent), AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent), fileHelperProvider);
      // The GIF upload takes neither the application nor the file helper, only the API interface,
      // HTTP client and logger.
      this.socialGifUploadUseCaseProvider = SocialGifUploadUseCase_Factory.create(providePostWidgetApiInterfaceProvider, AppComponentImpl.getOkHttpClient(appComponent), AppComponentImpl.getLogger(appComponent));
      // Arguments are positional and must match the generated factory's parameter order; the three
      // upload providers are distinct types, so a misordering there would not compile.
      this.socialPostWidgetDataCreateUseCaseProvider = SocialPostWidgetDataCreateUseCase_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), socialImageUploadUseCaseProvider, socialMultipleImageUploadUseCaseProvider, socialGifUploadUseCaseProvider, AppComponentImpl.getMoshiProvider(appComponent), AppComponentImpl.getLogger(appComponent), AppComponentImpl.getRensanixWidgetsService(appComponent), socialPostNetworkMapperProvider, fileHelperProvider);
      // Uses provideSpaceNameToUseCaseProvider, not the provideSpaceNameProvider given to the view
      // model. SocialPostAnalytics_Factory.create() is called again for the view model, so no
      // single analytics provider is shared between them.
      this.socialPostCreateUseCaseProvider = SocialPostCreateUseCase_Factory.create(provideSpaceNameToUseCaseProvider, socialPostNetworkMapperProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), socialPostApiServiceProvider, AppComponentImpl.getLogger(appComponent), AppComponentImpl.getSocialChannelsSocketRepo(appComponent), SocialPostAnalytics_Factory.create(), AppComponentImpl.getMoshiProvider(appComponent), socialPostWidgetDataCreateUseCaseProvider);
      // The raw cast compiles only because of erasure, so the fragment's class must implement
      // SocialPostSpans.RichContentListener; otherwise a ClassCastException appears when the
      // listener is first read.
      this.bindRichTextListenerProvider = DoubleCheck.provider((Provider) fragmentProvider);
      // Seventeen positional arguments, several sharing a type (three String and two Boolean
      // fragment values), so swapping two of them compiles silently and exchanges their values.
      // FileHelper_Factory.create() is passed directly here, so the view model's file helper
      // bypasses the cache in fileHelperProvider.
      this.socialCreatePostViewModelProvider = SocialCreatePostViewModel_Factory.create(AppComponentImpl.getApplicationProvider(appComponent), provideSpaceIdProvider, provideAllowSpaceSelectionProvider, provideSpaceNameProvider, provideCreatedViaProvider, provideSpacePremiumProvider, socialAssetSearchUseCaseProvider, socialCreatePostLinksUseCaseProvider, socialPostCreateUseCaseProvider, AppComponentImpl.getResourceHelper(appComponent), bindRichTextListenerProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), FileHelper_Factory.create(), socialPostApiServiceProvider, AppComponentImpl.getSocialSharedPrefRepo(appComponent), AppModule_Companion_ProvideFirebaseRemoteConfigStoreFactory.create(), SocialPostAnalytics_Factory.create());
      // Kept last because it wraps the provider assigned on the line above.
      this.bindSocialCreatePostViewModelProvider = DoubleCheck.provider((Provider) socialCreatePostViewModelProvider);
    }

    @Override
    public void inject(SocialCreatePostFragment fragment) {
      // Delegates to the typed method, whose return value is dropped here.
      injectSocialCreatePostFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SocialCreatePostFragment injectSocialCreatePostFragment(
        SocialCreatePostFragment instance) {
      // The scoped-dialog base class member is injected first, then the subclass fields follow.
      ScopedDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // A fresh ViewModelProviderFactory per injection, backed by the memoized view-model
      // provider.
      SocialCreatePostFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      // Taken from the activity graph's multiple-stack navigator provider and cast, because that
      // getter returns a raw provider.
      SocialCreatePostFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      // The shared-pref repo comes straight from the app-wide provider, not from this graph.
      SocialCreatePostFragment_MembersInjector.injectSocialSharedPrefRepo(instance, (SocialSharedPrefRepo) AppComponentImpl.getSocialSharedPrefRepo(appComponent).get());
      // Returned for chaining; @CanIgnoreReturnValue marks dropping the result as acceptable, as
      // inject does.
      return instance;
    }
  }

  /**
   * Graph for one ProfileWidgetSheetFragment: a profile id derived from the fragment feeds
   * SocialProfileWidgetViewModel, which is memoized and exposed through a one-entry view-model
   * factory.
   */
  public static final class ProfileWidgetSheetFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindProfileWidgetSheetFragment.ProfileWidgetSheetFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    /**
     * Self reference fixed at construction.
     */
    public final ProfileWidgetSheetFragmentSubcomponentImpl profileWidgetSheetFragmentSubcomponentImpl = this;

    public Provider<ProfileWidgetSheetFragment> profileWidgetSheetFragmentProvider;

    public Provider<String> provideProfileIdProvider;

    public Provider<SocialProfileWidgetViewModel> socialProfileWidgetViewModelProvider;

    /**
     * Despite its name, holds the memoizing ViewModel provider that wraps
     * socialProfileWidgetViewModelProvider, so all map lookups reuse one view model.
     */
    public Provider<ViewModel> profileWidgetSheetFragmentSubcomponentProvider;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public ProfileWidgetSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        ProfileWidgetSheetFragment profileWidgetSheetFragment, X9 constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, profileWidgetSheetFragment);
    }

    public ProfileWidgetSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        ProfileWidgetSheetFragment profileWidgetSheetFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      // Runs after both fields are set, because initialize passes appComponent to the
      // AppComponentImpl getters.
      initialize(profileWidgetSheetFragment);
    }

    public final void initialize(final ProfileWidgetSheetFragment profileWidgetSheetFragment) {
      this.profileWidgetSheetFragmentProvider = InstanceFactory.create(profileWidgetSheetFragment);
      // Cached per subcomponent; the id is derived on the first get(), when the view model is
      // first built.
      this.provideProfileIdProvider = DoubleCheck.provider(ProfileWidgetSheetInjectionModule_Companion_ProvideProfileIdFactory.create(profileWidgetSheetFragmentProvider));
      // Unscoped; the DoubleCheck wrapper on the next line supplies the caching.
      this.socialProfileWidgetViewModelProvider = SocialProfileWidgetViewModel_Factory.create(provideProfileIdProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent));
      // Must follow the line above, which assigns the provider being wrapped.
      this.profileWidgetSheetFragmentSubcomponentProvider = DoubleCheck.provider((Provider) socialProfileWidgetViewModelProvider);
    }

    @Override
    public void inject(ProfileWidgetSheetFragment profileWidgetSheetFragment) {
      injectProfileWidgetSheetFragment(profileWidgetSheetFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps SocialProfileWidgetViewModel to the memoized provider; no other class has an entry.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialProfileWidgetViewModel.class, profileWidgetSheetFragmentSubcomponentProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      // A new factory and map on each call, both pointing at the same cached provider.
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @CanIgnoreReturnValue
    public final ProfileWidgetSheetFragment injectProfileWidgetSheetFragment(
        ProfileWidgetSheetFragment instance) {
      // The bottom-sheet base class member is injected before the subclass fields.
      BaseTopRoundedCornersBottomSheet_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      ProfileWidgetSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // Uses getNavigatorProvider, not the multiple-stack navigator provider used by the
      // create-post graph; the raw result is cast to MultipleStackNavigator.
      ProfileWidgetSheetFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Graph for one SocialReportContentBottomSheetFragment. It has no view-model map: inject
   * constructs SocialReportContentViewModel directly from five cached fragment-derived strings
   * plus app-wide services and hands that instance to the fragment.
   */
  public static final class SocialReportContentBottomSheetFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialReportContentBottomSheetFragment.SocialReportContentBottomSheetFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public final SocialReportContentBottomSheetFragmentSubcomponentImpl socialReportContentBottomSheetFragmentSubcomponentImpl = this;

    public Provider<SocialReportContentBottomSheetFragment> socialReportContentBottomSheetFragmentProvider;

    /**
     * The five string providers are DoubleCheck-cached, so each value is derived from the fragment
     * at most once per subcomponent.
     */
    public Provider<String> provideContentTypeProvider;

    public Provider<String> provideCreatorProfileUrlProvider;

    public Provider<String> provideContentIdProvider;

    public Provider<String> provideContentUrlProvider;

    public Provider<String> provideReportedUserIdProvider;

    /**
     * Cached once per subcomponent and built from the app-wide resource helper.
     */
    public Provider<SocialShareUtils> socialShareUtilsProvider;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public SocialReportContentBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialReportContentBottomSheetFragment socialReportContentBottomSheetFragment, Ra constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, socialReportContentBottomSheetFragment);
    }

    public SocialReportContentBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialReportContentBottomSheetFragment socialReportContentBottomSheetFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      // Runs only after appComponent is stored, because the share-utilities provider reads it.
      initialize(socialReportContentBottomSheetFragment);
    }

    public final void initialize(
        final SocialReportContentBottomSheetFragment socialReportContentBottomSheetFragment) {
      // All five string providers below capture this fragment provider, so it is assigned first.
      this.socialReportContentBottomSheetFragmentProvider = InstanceFactory.create(socialReportContentBottomSheetFragment);
      // Lazy until first read, and that first read happens inside socialReportContentViewModel()
      // during inject, so whatever these factories take from the fragment must already be present
      // when inject is called.
      this.provideContentTypeProvider = DoubleCheck.provider(SocialReportContentInjectionModule_Companion_ProvideContentTypeFactory.create(socialReportContentBottomSheetFragmentProvider));
      this.provideCreatorProfileUrlProvider = DoubleCheck.provider(SocialReportContentInjectionModule_Companion_ProvideCreatorProfileUrlFactory.create(socialReportContentBottomSheetFragmentProvider));
      this.provideContentIdProvider = DoubleCheck.provider(SocialReportContentInjectionModule_Companion_ProvideContentIdFactory.create(socialReportContentBottomSheetFragmentProvider));
      this.provideContentUrlProvider = DoubleCheck.provider(SocialReportContentInjectionModule_Companion_ProvideContentUrlFactory.create(socialReportContentBottomSheetFragmentProvider));
      this.provideReportedUserIdProvider = DoubleCheck.provider(SocialReportContentInjectionModule_Companion_ProvideReportedUserIdFactory.create(socialReportContentBottomSheetFragmentProvider));
      // SingleCheck keeps the first SocialShareUtils built and returns it to later callers.
      this.socialShareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponent)));
    }

    @Override
    public void inject(SocialReportContentBottomSheetFragment socialReportContentBottomSheetFragment) {
      injectSocialReportContentBottomSheetFragment(socialReportContentBottomSheetFragment);
    }

    /**
     * Builds a new view model on every call. The strings and share utilities come from this
     * graph's caches, while the mapper and analytics are created with new each time. The five
     * leading arguments are all String and positional, so a swap would compile and misroute
     * values.
     */
    public final SocialReportContentViewModel socialReportContentViewModel() {
      return new SocialReportContentViewModel(provideContentTypeProvider.get(), provideCreatorProfileUrlProvider.get(), provideContentIdProvider.get(), provideContentUrlProvider.get(), provideReportedUserIdProvider.get(), (SocialReportApiService) AppComponentImpl.getSocialReportApiService(appComponent).get(), (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get(), new SocialReportContentMapper(), (ISocialUserProfileReadRepo) AppComponentImpl.getSocialUserProfileRepo(appComponent).get(), new SocialReportAnalytics(), this.socialShareUtilsProvider.get());
    }

    @CanIgnoreReturnValue
    public final SocialReportContentBottomSheetFragment injectSocialReportContentBottomSheetFragment(
        SocialReportContentBottomSheetFragment instance) {
      // The bottom-sheet base class member is injected before the subclass fields.
      BaseTopRoundedCornersBottomSheet_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // Injected as an instance, so each inject call hands the fragment a newly constructed view
      // model.
      SocialReportContentBottomSheetFragment_MembersInjector.injectViewModel(instance, socialReportContentViewModel());
      // The resource helper comes from the app-wide provider, cast from its raw get() result.
      SocialReportContentBottomSheetFragment_MembersInjector.injectResourceHelper(instance, (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get());
      SocialReportContentBottomSheetFragment_MembersInjector.injectNavigator(instance, AppModule.Companion.getSearchResponseAdapterFactory());
      return instance;
    }
  }

  /**
   * Graph for one SocialSpaceDetailMemberInfoSheetFragment that keeps no providers of its own:
   * inject reads the logger and resource helper straight from the app-wide graph.
   */
  public static final class SocialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoSheetFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public final SocialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl socialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl = this;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public SocialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceDetailMemberInfoSheetFragment socialSpaceDetailMemberInfoSheetFragment, Za constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, socialSpaceDetailMemberInfoSheetFragment);
    }

    /**
     * Only stores the two graphs; with no provider fields there is nothing to initialize, and the
     * fragment argument is not kept.
     */
    public SocialSpaceDetailMemberInfoSheetFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceDetailMemberInfoSheetFragment socialSpaceDetailMemberInfoSheetFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

    }

    @Override
    public void inject(SocialSpaceDetailMemberInfoSheetFragment socialSpaceDetailMemberInfoSheetFragment) {
      injectSocialSpaceDetailMemberInfoSheetFragment(socialSpaceDetailMemberInfoSheetFragment);
    }

    @CanIgnoreReturnValue
    public final SocialSpaceDetailMemberInfoSheetFragment injectSocialSpaceDetailMemberInfoSheetFragment(
        SocialSpaceDetailMemberInfoSheetFragment instance) {
      // The bottom-sheet base class member is injected before the subclass fields.
      BaseTopRoundedCornersBottomSheet_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // Logger and resource helper are cast from the raw get() results of the app-wide providers.
      SocialSpaceDetailMemberInfoSheetFragment_MembersInjector.injectLogger(instance, (ILogger) AppComponentImpl.getLogger(appComponent).get());
      SocialSpaceDetailMemberInfoSheetFragment_MembersInjector.injectResourceHelper(instance, (ResourceHelper) AppComponentImpl.getResourceHelper(appComponent).get());
      return instance;
    }
  }

  /**
   * Graph for one SocialSpaceSettingsFragment: a cached space id from the fragment plus app-wide
   * services build SocialSpaceSettingViewModel, exposed through a one-entry view-model factory.
   */
  public static final class SocialSpaceSettingsFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceSettingsFragment.SocialSpaceSettingsFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public final SocialSpaceSettingsFragmentSubcomponentImpl socialSpaceSettingsFragmentSubcomponentImpl = this;

    public Provider<SocialSpaceSettingsFragment> socialSpaceSettingsFragmentProvider;

    /**
     * DoubleCheck-cached, so the space id is derived from the fragment once per subcomponent.
     */
    public Provider<String> provideSpaceIdProvider;

    /**
     * Unscoped, with no DoubleCheck in front of it, unlike the create-post and profile-widget
     * graphs; each get() builds a new SocialSpaceSettingViewModel.
     */
    public Provider<SocialSpaceSettingViewModel> socialSpaceSettingViewModelProvider;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public SocialSpaceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceSettingsFragment socialSpaceSettingsFragment, hb constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, socialSpaceSettingsFragment);
    }

    public SocialSpaceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceSettingsFragment socialSpaceSettingsFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      // Runs after both fields are set, because initialize passes appComponent to the
      // AppComponentImpl getters.
      initialize(socialSpaceSettingsFragment);
    }

    public final void initialize(final SocialSpaceSettingsFragment socialSpaceSettingsFragment) {
      this.socialSpaceSettingsFragmentProvider = InstanceFactory.create(socialSpaceSettingsFragment);
      // Must follow the line above, which assigns the fragment provider captured here.
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialSpaceSettingsInjectionModule_Companion_ProvideSpaceIdFactory.create(socialSpaceSettingsFragmentProvider));
      // Space analytics come from a fresh factory created inline rather than a stored field.
      this.socialSpaceSettingViewModelProvider = SocialSpaceSettingViewModel_Factory.create(provideSpaceIdProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create(), AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getResourceHelper(appComponent));
    }

    @Override
    public void inject(SocialSpaceSettingsFragment socialSpaceSettingsFragment) {
      injectSocialSpaceSettingsFragment(socialSpaceSettingsFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast adapts the typed, unscoped provider to Provider<ViewModel>, so each lookup
      // through the map builds a new view model.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceSettingViewModel.class, (Provider) socialSpaceSettingViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @CanIgnoreReturnValue
    public final SocialSpaceSettingsFragment injectSocialSpaceSettingsFragment(
        SocialSpaceSettingsFragment instance) {
      // The BaseFragment member is injected before the subclass fields.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialSpaceSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // The navigator comes from getNavigatorProvider and is cast from the raw result.
      SocialSpaceSettingsFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Graph for one SocialSpaceMembersFragment: a cached space id feeds fetch, view-type and
   * remove-member use cases, which combine with share utilities and app-wide services in
   * SocialSpaceMemberViewModel.
   */
  public static final class SocialSpaceMembersFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialSpaceMembersInjectionModule.SocialSpaceMembersFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public final SocialSpaceMembersFragmentSubcomponentImpl socialSpaceMembersFragmentSubcomponentImpl = this;

    public Provider<SocialSpaceMembersFragment> socialSpaceMembersFragmentProvider;

    /**
     * Cached and passed both to the fetch use case and to the view model, so both see the same id
     * value.
     */
    public Provider<String> provideSpaceIdProvider;

    /**
     * This and the next two use-case providers are unscoped, so each get() yields a new instance.
     */
    public Provider<SocialSpaceMembersFetchUseCase> socialSpaceMembersFetchUseCaseProvider;

    public Provider<SocialSpaceMembersViewTypeFetchUseCase> socialSpaceMembersViewTypeFetchUseCaseProvider;

    public Provider<SocialSpaceRemoveMemberUseCase> socialSpaceRemoveMemberUseCaseProvider;

    /**
     * SingleCheck-cached share utilities for this subcomponent.
     */
    public Provider<SocialShareUtils> socialShareUtilsProvider;

    public Provider<SocialSpaceMemberViewModel> socialSpaceMemberViewModelProvider;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public SocialSpaceMembersFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceMembersFragment socialSpaceMembersFragment, db constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, socialSpaceMembersFragment);
    }

    public SocialSpaceMembersFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpaceMembersFragment socialSpaceMembersFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;

      // Runs after both fields are set, because initialize passes appComponent to the
      // AppComponentImpl getters.
      initialize(socialSpaceMembersFragment);
    }

    public final void initialize(final SocialSpaceMembersFragment socialSpaceMembersFragment) {
      this.socialSpaceMembersFragmentProvider = InstanceFactory.create(socialSpaceMembersFragment);
      // Must follow the line above, which assigns the fragment provider captured here.
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory.create(socialSpaceMembersFragmentProvider));
      // The fetch use case additionally receives the app-wide coroutine dispatcher.
      this.socialSpaceMembersFetchUseCaseProvider = SocialSpaceMembersFetchUseCase_Factory.create(provideSpaceIdProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getCoroutineDispatcher(appComponent));
      this.socialSpaceMembersViewTypeFetchUseCaseProvider = SocialSpaceMembersViewTypeFetchUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent));
      // SocialSpaceAnalytics_Factory.create() is called here and again for the view model, giving
      // two separate analytics factories.
      this.socialSpaceRemoveMemberUseCaseProvider = SocialSpaceRemoveMemberUseCase_Factory.create(AppComponentImpl.getSocialUserProfileRepo(appComponent), AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceAnalytics_Factory.create());
      this.socialShareUtilsProvider = SingleCheck.provider(SocialShareUtils_Factory.create(AppComponentImpl.getResourceHelper(appComponent)));
      // Eleven positional arguments; the three use-case providers above must already be assigned,
      // or null would be captured.
      this.socialSpaceMemberViewModelProvider = SocialSpaceMemberViewModel_Factory.create(provideSpaceIdProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), SocialSpaceMembersAdapterMapper_Factory.create(), socialSpaceMembersFetchUseCaseProvider, socialSpaceMembersViewTypeFetchUseCaseProvider, socialSpaceRemoveMemberUseCaseProvider, SocialSpaceMemberToolbarTextFetchUseCase_Factory.create(), socialShareUtilsProvider, AppComponentImpl.getSocialUserProfileRepo(appComponent), SocialSpaceAnalytics_Factory.create(), AppComponentImpl.getResourceHelper(appComponent));
    }

    @Override
    public void inject(SocialSpaceMembersFragment socialSpaceMembersFragment) {
      injectSocialSpaceMembersFragment(socialSpaceMembersFragment);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast adapts the unscoped provider to Provider<ViewModel>, so each lookup builds a
      // new view model.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpaceMemberViewModel.class, (Provider) socialSpaceMemberViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @CanIgnoreReturnValue
    public final SocialSpaceMembersFragment injectSocialSpaceMembersFragment(
        SocialSpaceMembersFragment instance) {
      // The BaseFragment member is injected before the subclass fields.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      SocialSpaceMembersFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      SocialSpaceMembersFragment_MembersInjector.injectNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }
  }

  /**
   * Per-fragment graph for one SocialSpacePremiumSettingsFragment; initialize assigns its provider
   * fields, including socialSpacePremiumSettingsViewModelProvider.
   */
  public static final class SocialSpacePremiumSettingsFragmentSubcomponentImpl implements SocialFragmentBuilderModule_BindSocialPremiumSettingsFragment.SocialSpacePremiumSettingsFragmentSubcomponent {
    /**
     * Source of app-wide providers, passed to the static AppComponentImpl getters.
     */
    public final AppComponentImpl appComponent;

    public final SocialActivitySubcomponentImpl socialActivitySubcomponentImpl;

    public final SocialSpacePremiumSettingsFragmentSubcomponentImpl socialSpacePremiumSettingsFragmentSubcomponentImpl = this;

    public Provider<SocialSpacePremiumSettingsFragment> socialSpacePremiumSettingsFragmentProvider;

    public Provider<String> provideSpaceIdProvider;

    /**
     * Holds the value from the premium-description factory.
     */
    public Provider<String> providePremiumDescProvider;

    /**
     * Holds the value from the is-premium factory.
     */
    public Provider<Boolean> provideBooleanProvider;

    /**
     * Holds the value from the space-name factory despite its generic name.
     */
    public Provider<String> provideFirstStringProvider;

    /**
     * Holds the value from the space-status factory.
     */
    public Provider<String> provideSecondStringProvider;

    /**
     * Holds the value from the space-price factory.
     */
    public Provider<Double> provideDoubleProvider;

    /**
     * Unscoped and used directly by the map, so each lookup builds a new view model.
     */
    public Provider<SocialSpacePremiumSettingsViewModel> socialSpacePremiumSettingsViewModelProvider;

    /**
     * The last parameter is not used; the call only forwards to the three-argument constructor.
     */
    public SocialSpacePremiumSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpacePremiumSettingsFragment socialSpacePremiumSettingsFragment, fb constructorToken) {
      this(appComponent, socialActivitySubcomponentImpl, socialSpacePremiumSettingsFragment);
    }

    public SocialSpacePremiumSettingsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        SocialActivitySubcomponentImpl socialActivitySubcomponentImpl,
        SocialSpacePremiumSettingsFragment socialSpacePremiumSettingsFragment) {
      this.appComponent = appComponent;
      this.socialActivitySubcomponentImpl = socialActivitySubcomponentImpl;
      // Runs after both fields are set, because initialize passes appComponent to the
      // AppComponentImpl getters.
      initialize(socialSpacePremiumSettingsFragment);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(SocialSpacePremiumSettingsFragment socialSpacePremiumSettingsFragment) {
      // The nested assignment stores socialSpacePremiumSettingsFragmentProvider while creating the
      // space-id provider; this line must stay first because the next five lines read that field.
      this.provideSpaceIdProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIdFactory.create(socialSpacePremiumSettingsFragmentProvider = InstanceFactory.create(socialSpacePremiumSettingsFragment)));
      this.provideFirstStringProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceNameFactory.create(socialSpacePremiumSettingsFragmentProvider));
      this.provideBooleanProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceIsPremiumFactory.create(socialSpacePremiumSettingsFragmentProvider));
      this.provideSecondStringProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpaceStatusFactory.create(socialSpacePremiumSettingsFragmentProvider));
      this.providePremiumDescProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePremDescFactory.create(socialSpacePremiumSettingsFragmentProvider));
      this.provideDoubleProvider = DoubleCheck.provider(SocialSpacePremiumSettingsInjectionModule_Companion_ProvideSpacePriceFactory.create(socialSpacePremiumSettingsFragmentProvider));
      // Positional order is space id, first string (name), boolean, second string (status),
      // premium description, double (price); four String providers sit here, so swapping any two
      // compiles silently and exchanges their values.
      this.socialSpacePremiumSettingsViewModelProvider = SocialSpacePremiumSettingsViewModel_Factory.create(provideSpaceIdProvider, provideFirstStringProvider, provideBooleanProvider, provideSecondStringProvider, providePremiumDescProvider, provideDoubleProvider, AppComponentImpl.getSocialSpaceApiService(appComponent), AppComponentImpl.getResourceHelper(appComponent), AppComponentImpl.getSocialUserProfileRepo(appComponent), SocialPremiumAnalytics_Factory.create());
    }

    @Override
    public void inject(SocialSpacePremiumSettingsFragment socialSpacePremiumSettingsFragment) {
      injectSocialSpacePremiumSettingsFragment(socialSpacePremiumSettingsFragment);
    }

    @CanIgnoreReturnValue
    public final SocialSpacePremiumSettingsFragment injectSocialSpacePremiumSettingsFragment(
        SocialSpacePremiumSettingsFragment instance) {
      // The BaseFragment member is injected before the subclass fields.
      BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, SocialActivitySubcomponentImpl.getDispatchingAndroidInjector(socialActivitySubcomponentImpl));
      // The factory is built fresh per injection; its one map entry points at the unscoped
      // view-model provider.
      SocialSpacePremiumSettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // Uses the multiple-stack navigator provider, as the create-post graph does, and casts its
      // raw result.
      SocialSpacePremiumSettingsFragment_MembersInjector.injectMultipleStackNavigator(instance, (MultipleStackNavigator) SocialActivitySubcomponentImpl.getMultipleStackNavigatorProvider(socialActivitySubcomponentImpl).get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast adapts the typed provider to Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SocialSpacePremiumSettingsViewModel.class, (Provider) socialSpacePremiumSettingsViewModelProvider);
    }

    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }

}
