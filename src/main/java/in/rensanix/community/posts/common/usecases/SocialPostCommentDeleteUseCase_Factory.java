/*
 * Builds SocialPostCommentDeleteUseCase objects from a String, a read-only user-profile repository
 * interface, the post API service, the channels socket repository and analytics. The five
 * providers are stored at construction and read in that order by get. get passes the values to
 * newInstance, so every call returns a newly constructed use case.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCommentDeleteUseCase_Factory implements Factory<SocialPostCommentDeleteUseCase> {
  /**
   * The single String dependency goes first; with only one String here, no same-typed arguments
   * can be swapped, unlike in the create use case.
   */
  public final Provider<String> stringProvider;

  /**
   * Typed as the ISocialUserProfileReadRepo interface, whereas the create and reaction use cases
   * ask for the concrete SocialUserProfileRepo.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialPostCommentDeleteUseCase_Factory(Provider<String> stringProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    this.stringProvider = stringProvider;
    this.userProfileReadRepoProvider = userProfileReadRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialPostCommentDeleteUseCase get() {
    // Each provider is asked exactly once per call, in newInstance's order, so a provider that
    // throws stops the rest from being queried.
    return newInstance(stringProvider.get(), userProfileReadRepoProvider.get(), apiServiceProvider.get(), socketRepoProvider.get(), analyticsProvider.get());
  }

  public static SocialPostCommentDeleteUseCase_Factory create(Provider<String> stringProvider,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialPostCommentDeleteUseCase_Factory(stringProvider, userProfileReadRepoProvider, apiServiceProvider, socketRepoProvider, analyticsProvider);
  }

  /**
   * Lets callers build the use case from plain values without providers.
   */
  public static SocialPostCommentDeleteUseCase newInstance(String string,
      ISocialUserProfileReadRepo userProfileReadRepo, SocialPostApiService apiService,
      SocialChannelsSocketRepo channelsSocketRepo, SocialPostAnalytics analytics) {
    return new SocialPostCommentDeleteUseCase(string, userProfileReadRepo, apiService, channelsSocketRepo, analytics);
  }
}
