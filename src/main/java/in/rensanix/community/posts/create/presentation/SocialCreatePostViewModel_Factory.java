/*
 * Builds SocialCreatePostViewModel instances for Dagger from seventeen providers, one per
 * constructor argument. The constructor and create only store the providers, and nothing is
 * resolved until get() runs. get() asks each provider for a value in declaration order and hands
 * all of them to newInstance, which calls the view-model constructor. Because get() calls
 * newInstance every time, two calls yield two separate view models. The argument order of the
 * constructor, create, newInstance and the SocialCreatePostViewModel constructor must match,
 * because several parameters share a type.
 */
package in.rensanix.community.posts.create.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.IFirebaseRemoteConfigStore;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.usecases.SocialPostCreateUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper;

import javax.inject.Provider;

/**
 * Holds only providers and never a built view model, so any reuse of a view model has to come from
 * the caller or from the providers themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialCreatePostViewModel_Factory implements Factory<SocialCreatePostViewModel> {
  public final Provider<Application> applicationProvider;

  // spaceIdProvider, selectedPostTypeProvider and sharedIdProvider are all Provider<String>, so
  // the type system cannot catch a mix-up between them. Only their position in each argument list
  // keeps them apart.
  public final Provider<String> spaceIdProvider;

  // isFromSpaceTabProvider and showAllExpiryChipProvider supply boxed Boolean values, and this
  // class passes them on without unboxing. Whatever they return, null included, reaches the
  // view-model constructor unchanged.
  public final Provider<Boolean> isFromSpaceTabProvider;

  public final Provider<String> selectedPostTypeProvider;

  public final Provider<String> sharedIdProvider;

  public final Provider<Boolean> showAllExpiryChipProvider;

  public final Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider;

  public final Provider<SocialCreatePostLinksUseCase> linksUseCaseProvider;

  public final Provider<SocialPostCreateUseCase> postCreateUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public final Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider;

  public final Provider<SocialPostAnalytics> postAnalyticsProvider;

  // Stores the providers without calling any of them, so building the factory creates no
  // dependencies; the first resolution happens in get().
  public SocialCreatePostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<String> spaceIdProvider, Provider<Boolean> isFromSpaceTabProvider,
      Provider<String> selectedPostTypeProvider, Provider<String> sharedIdProvider,
      Provider<Boolean> showAllExpiryChipProvider,
      Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
      Provider<SocialCreatePostLinksUseCase> linksUseCaseProvider,
      Provider<SocialPostCreateUseCase> postCreateUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.spaceIdProvider = spaceIdProvider;
    this.isFromSpaceTabProvider = isFromSpaceTabProvider;
    this.selectedPostTypeProvider = selectedPostTypeProvider;
    this.sharedIdProvider = sharedIdProvider;
    this.showAllExpiryChipProvider = showAllExpiryChipProvider;
    this.assetSearchUseCaseProvider = assetSearchUseCaseProvider;
    this.linksUseCaseProvider = linksUseCaseProvider;
    this.postCreateUseCaseProvider = postCreateUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.postApiServiceProvider = postApiServiceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.remoteConfigStoreProvider = remoteConfigStoreProvider;
    this.postAnalyticsProvider = postAnalyticsProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in order from application
  // and spaceId through postAnalytics. If one of them throws, the later providers are never
  // touched and no view model is created.
  @Override
  public SocialCreatePostViewModel get() {
    return newInstance(applicationProvider.get(), spaceIdProvider.get(), isFromSpaceTabProvider.get(), selectedPostTypeProvider.get(), sharedIdProvider.get(), showAllExpiryChipProvider.get(), assetSearchUseCaseProvider.get(), linksUseCaseProvider.get(), postCreateUseCaseProvider.get(), resourceHelperProvider.get(), richContentListenerProvider.get(), userProfileReadRepoProvider.get(), fileHelperProvider.get(), postApiServiceProvider.get(), sharedPrefRepoProvider.get(), remoteConfigStoreProvider.get(), postAnalyticsProvider.get());
  }

  // Static entry point equivalent to the constructor. Each call returns a new factory, and none of
  // the providers is called yet.
  public static SocialCreatePostViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<String> spaceIdProvider, Provider<Boolean> isFromSpaceTabProvider,
      Provider<String> selectedPostTypeProvider, Provider<String> sharedIdProvider,
      Provider<Boolean> showAllExpiryChipProvider,
      Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
      Provider<SocialCreatePostLinksUseCase> linksUseCaseProvider,
      Provider<SocialPostCreateUseCase> postCreateUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider) {
    return new SocialCreatePostViewModel_Factory(applicationProvider, spaceIdProvider, isFromSpaceTabProvider, selectedPostTypeProvider, sharedIdProvider, showAllExpiryChipProvider, assetSearchUseCaseProvider, linksUseCaseProvider, postCreateUseCaseProvider, resourceHelperProvider, richContentListenerProvider, userProfileReadRepoProvider, fileHelperProvider, postApiServiceProvider, sharedPrefRepoProvider, remoteConfigStoreProvider, postAnalyticsProvider);
  }

  // Builds a view model from values that are already resolved, bypassing the providers. Callers
  // that hold plain objects use the same argument order that get() uses.
  public static SocialCreatePostViewModel newInstance(Application application, String spaceId,
      Boolean isFromSpaceTab, String selectedPostType, String sharedId, Boolean showAllExpiryChip,
      SocialAssetSearchUseCase assetSearchUseCase, SocialCreatePostLinksUseCase linksUseCase,
      SocialPostCreateUseCase postCreateUseCase, ResourceHelper resourceHelper,
      SocialPostSpans.RichContentListener richContentListener, ISocialUserProfileReadRepo userProfileReadRepo,
      FileHelper fileHelper, SocialPostApiService postApiService,
      SocialSharedPrefRepo sharedPrefRepo, IFirebaseRemoteConfigStore remoteConfigStore,
      SocialPostAnalytics postAnalytics) {
    return new SocialCreatePostViewModel(application, spaceId, isFromSpaceTab, selectedPostType, sharedId, showAllExpiryChip, assetSearchUseCase, linksUseCase, postCreateUseCase, resourceHelper, richContentListener, userProfileReadRepo, fileHelper, postApiService, sharedPrefRepo, remoteConfigStore, postAnalytics);
  }
}
