/*
 * Builds SocialSpaceRemoveMemberUseCase instances for injection: create stores providers for the
 * user profile repository, API service and analytics, and each get() resolves them in that order
 * and passes them to newInstance, which invokes the use case's constructor. Nothing is cached, so
 * each get() returns a fresh use case.
 */
package in.rensanix.community.spaceDetail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceRemoveMemberUseCase_Factory implements Factory<SocialSpaceRemoveMemberUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<SocialSpaceAnalytics> analyticsProvider;

  public SocialSpaceRemoveMemberUseCase_Factory(Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialSpaceRemoveMemberUseCase get() {
    // Dependencies are resolved left to right on every call, so whether the repository, service or
    // analytics is shared is decided by the providers, not here.
    return newInstance(userProfileRepoProvider.get(), apiServiceProvider.get(), analyticsProvider.get());
  }

  public static SocialSpaceRemoveMemberUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider) {
    return new SocialSpaceRemoveMemberUseCase_Factory(userProfileRepoProvider, apiServiceProvider, analyticsProvider);
  }

  /**
   * Static path for callers with ready instances; it skips the providers entirely.
   */
  public static SocialSpaceRemoveMemberUseCase newInstance(SocialUserProfileRepo userProfileRepo,
      SocialSpaceApiService apiService, SocialSpaceAnalytics analytics) {
    return new SocialSpaceRemoveMemberUseCase(userProfileRepo, apiService, analytics);
  }
}
