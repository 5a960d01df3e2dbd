/*
 * Builds SocialSpaceSettingViewModel instances from five providers: the space id, the API service,
 * analytics, the user profile repository and the resource helper. The providers are stored at
 * construction or through the static create and are not called until get. The get method resolves
 * all five in constructor order on every call and hands them to newInstance. Nothing is cached, so
 * every get returns a new ViewModel.
 */
package in.rensanix.community.spaceSetting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceSettingViewModel_Factory implements Factory<SocialSpaceSettingViewModel> {
  /**
   * Holds the space id as a plain String with no qualifier. Its value reaches the ViewModel
   * exactly as this provider returns it, including null, since nothing here checks it.
   */
  public final Provider<String> spaceIdProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<SocialSpaceAnalytics> analyticsProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public SocialSpaceSettingViewModel_Factory(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.spaceIdProvider = spaceIdProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public SocialSpaceSettingViewModel get() {
    return newInstance(spaceIdProvider.get(), apiServiceProvider.get(), analyticsProvider.get(), userProfileRepoProvider.get(), resourceHelperProvider.get());
  }

  public static SocialSpaceSettingViewModel_Factory create(Provider<String> spaceIdProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new SocialSpaceSettingViewModel_Factory(spaceIdProvider, apiServiceProvider, analyticsProvider, userProfileRepoProvider, resourceHelperProvider);
  }

  /**
   * Uses values already resolved, passing them straight to the ViewModel constructor in the same
   * order, so it can be called without any providers.
   */
  public static SocialSpaceSettingViewModel newInstance(String spaceId,
      SocialSpaceApiService apiService, SocialSpaceAnalytics analytics,
      SocialUserProfileRepo userProfileRepo, ResourceHelper resourceHelper) {
    return new SocialSpaceSettingViewModel(spaceId, apiService, analytics, userProfileRepo, resourceHelper);
  }
}
