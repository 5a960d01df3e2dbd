/*
 * Builds SocialPostCommentReactionUseCase objects from six dependencies: a String, a
 * SocialUserProfileRepo, the post API service, a UserMemberOfSpaceCheckUseCase, the channels
 * socket repository and analytics. The providers are fixed when the factory is built through the
 * constructor or create. get reads each one in turn and passes the values to newInstance, the one
 * call site of the use-case constructor here. Nothing is cached, so a second get call builds a
 * second use case.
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
public final class SocialPostCommentReactionUseCase_Factory implements Factory<SocialPostCommentReactionUseCase> {
  public final Provider<String> stringProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  /**
   * Supplies another use case as a dependency, so obtaining this reaction use case also requires
   * the space-membership check use case to be constructible.
   */
  public final Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckUseCaseProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialPostCommentReactionUseCase_Factory(Provider<String> stringProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckUseCaseProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    this.stringProvider = stringProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.memberOfSpaceCheckUseCaseProvider = memberOfSpaceCheckUseCaseProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialPostCommentReactionUseCase get() {
    // Six provider reads in declaration order; if, say, the fourth provider throws, the first
    // three have already been queried and no use case is built.
    return newInstance(stringProvider.get(), userProfileRepoProvider.get(), apiServiceProvider.get(), memberOfSpaceCheckUseCaseProvider.get(), socketRepoProvider.get(), analyticsProvider.get());
  }

  public static SocialPostCommentReactionUseCase_Factory create(Provider<String> stringProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<UserMemberOfSpaceCheckUseCase> memberOfSpaceCheckUseCaseProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialPostCommentReactionUseCase_Factory(stringProvider, userProfileRepoProvider, apiServiceProvider, memberOfSpaceCheckUseCaseProvider, socketRepoProvider, analyticsProvider);
  }

  /**
   * The fourth parameter is the membership check and the fifth is the socket repository. Their
   * order must match the constructor's, since get and create pass values by position.
   */
  public static SocialPostCommentReactionUseCase newInstance(String string,
      SocialUserProfileRepo userProfileRepo, SocialPostApiService apiService,
      UserMemberOfSpaceCheckUseCase memberOfSpaceCheckUseCase, SocialChannelsSocketRepo socketRepo,
      SocialPostAnalytics analytics) {
    return new SocialPostCommentReactionUseCase(string, userProfileRepo, apiService, memberOfSpaceCheckUseCase, socketRepo, analytics);
  }
}
