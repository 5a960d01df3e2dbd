/*
 * Builds SocialProfileDetailUiListFetchUseCase objects from six providers: a read-only user
 * profile repo, a space API service, a shared-preferences repo, a topics service, a resource
 * helper and a coroutine dispatcher. The constructor stores the providers. get() reads each one in
 * field order and passes the values to newInstance, which calls the use case constructor in the
 * same order. The six parameter types all differ, so a reordering mistake between these methods
 * fails to compile rather than passing the wrong object.
 */
package in.rensanix.community.profileDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileDetailUiListFetchUseCase_Factory implements Factory<SocialProfileDetailUiListFetchUseCase> {
  /**
   * Declared with the interface type ISocialUserProfileReadRepo, so whichever implementation the
   * graph binds to that interface is the one used.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * The dispatcher comes last here but second in the toolbar-data factory. Each factory follows
   * its own use case's constructor order.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SocialProfileDetailUiListFetchUseCase_Factory(
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.spaceApiServiceProvider = spaceApiServiceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.topicsServiceProvider = topicsServiceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SocialProfileDetailUiListFetchUseCase get() {
    // Reads all six providers on each call and builds a new use case. Its dependencies are shared
    // or not as their own bindings decide.
    return newInstance(userProfileReadRepoProvider.get(), spaceApiServiceProvider.get(), sharedPrefRepoProvider.get(), topicsServiceProvider.get(), resourceHelperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the six providers, so none of the services is resolved until get() is called.
   */
  public static SocialProfileDetailUiListFetchUseCase_Factory create(
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialTopicsService> topicsServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SocialProfileDetailUiListFetchUseCase_Factory(userProfileReadRepoProvider, spaceApiServiceProvider, sharedPrefRepoProvider, topicsServiceProvider, resourceHelperProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from ready values and can be called directly when no providers are at
   * hand.
   */
  public static SocialProfileDetailUiListFetchUseCase newInstance(
      ISocialUserProfileReadRepo userProfileReadRepo, SocialSpaceApiService spaceApiService,
      SocialSharedPrefRepo sharedPrefRepo, SocialTopicsService topicsService,
      ResourceHelper resourceHelper, CoroutineDispatcher dispatcher) {
    return new SocialProfileDetailUiListFetchUseCase(userProfileReadRepo, spaceApiService, sharedPrefRepo, topicsService, resourceHelper, dispatcher);
  }
}
