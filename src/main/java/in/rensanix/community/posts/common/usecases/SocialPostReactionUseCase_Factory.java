/*
 * Builds SocialPostReactionUseCase instances for Dagger from five providers: the user profile
 * repo, the API service, the space membership check use case, the socket repo and analytics. The
 * constructor and create only keep the providers. Each get call resolves all five and forwards
 * them through newInstance to the use case constructor. The parameter order matches across all
 * four entry points.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.usecase.UserMemberOfSpaceCheckUseCase;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostReactionUseCase_Factory implements Factory<SocialPostReactionUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  // Supplies a use case, not a repo or service, so building the reaction use case also builds or
  // fetches that membership check through whatever binding the component defines for it.
  public final Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialPostReactionUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.memberOfSpaceCheckProvider = memberOfSpaceCheckProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialPostReactionUseCase get() {
    // Resolves all five providers on each call, in the order the constructor expects. A change to
    // the use case's constructor signature has to be mirrored here and in newInstance.
    return newInstance(userProfileRepoProvider.get(), apiServiceProvider.get(), memberOfSpaceCheckProvider.get(), socketRepoProvider.get(), analyticsProvider.get());
  }

  public static SocialPostReactionUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialPostReactionUseCase_Factory(userProfileRepoProvider, apiServiceProvider, memberOfSpaceCheckProvider, socketRepoProvider, analyticsProvider);
  }

  // Constructs the use case straight from resolved dependencies. This path bypasses the providers
  // entirely.
  public static SocialPostReactionUseCase newInstance(SocialUserProfileRepo userProfileRepo,
      SocialPostApiService apiService, UserMemberOfSpaceCheckUseCase memberOfSpaceCheckUseCase,
      SocialChannelsSocketRepo socketRepo, SocialPostAnalytics analytics) {
    return new SocialPostReactionUseCase(userProfileRepo, apiService, memberOfSpaceCheckUseCase, socketRepo, analytics);
  }
}
