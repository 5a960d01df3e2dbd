/*
 * Builds SocialSpaceJoinUseCase instances for injection: the three providers for the profile
 * repository, API service and analytics are stored at creation, and each get() resolves all three
 * and passes them to newInstance, which calls the use case's constructor. No instance is kept, so
 * every get() produces a new use case.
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
public final class SocialSpaceJoinUseCase_Factory implements Factory<SocialSpaceJoinUseCase> {
  /**
   * All three providers stay untouched until get(); newInstance passes them on in the
   * constructor's order of repository, service, analytics.
   */
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialSpaceApiService> apiServiceProvider;

  public final Provider<SocialSpaceAnalytics> analyticsProvider;

  public SocialSpaceJoinUseCase_Factory(Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialSpaceJoinUseCase get() {
    return newInstance(userProfileRepoProvider.get(), apiServiceProvider.get(), analyticsProvider.get());
  }

  public static SocialSpaceJoinUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> apiServiceProvider,
      Provider<SocialSpaceAnalytics> analyticsProvider) {
    return new SocialSpaceJoinUseCase_Factory(userProfileRepoProvider, apiServiceProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without going through
   * providers.
   */
  public static SocialSpaceJoinUseCase newInstance(SocialUserProfileRepo userProfileRepo,
      SocialSpaceApiService apiService, SocialSpaceAnalytics analytics) {
    return new SocialSpaceJoinUseCase(userProfileRepo, apiService, analytics);
  }
}
