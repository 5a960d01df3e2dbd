/*
 * Builds SocialProfileCombinedInterestEditUseCase objects from five providers: profile storage,
 * the profile edit API service, topics, logging and analytics. get() reads each provider once per
 * call and passes the values to newInstance, which calls the constructor. create only wraps
 * providers and reads none of them. The single-interest factory in this package takes the same
 * five dependencies in the same order. Its constructor is separate, though, so a change to one use
 * case's parameters must be made in both factories by hand.
 */
package in.rensanix.community.profileEdit.presentation.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.community.common.analytics.SocialProfileAnalytics;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.profileEdit.domain.SocialProfileEditApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileCombinedInterestEditUseCase_Factory implements Factory<SocialProfileCombinedInterestEditUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  /**
   * The edit API service can be built through SocialProfileEditApiService_Factory from a logger
   * and an auth API. In that case, a get() here also triggers those providers.
   */
  public final Provider<SocialProfileEditApiService> editApiServiceProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SocialProfileAnalytics> analyticsProvider;

  public SocialProfileCombinedInterestEditUseCase_Factory(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<SocialTopicsService> topicsServiceProvider, Provider<ILogger> loggerProvider,
      Provider<SocialProfileAnalytics> analyticsProvider) {
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.editApiServiceProvider = editApiServiceProvider;
    this.topicsServiceProvider = topicsServiceProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialProfileCombinedInterestEditUseCase get() {
    // Providers are read left to right. If one throws, the later ones are never read and no use
    // case is returned.
    return newInstance(userProfileRepoProvider.get(), editApiServiceProvider.get(), topicsServiceProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static SocialProfileCombinedInterestEditUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<SocialTopicsService> topicsServiceProvider, Provider<ILogger> loggerProvider,
      Provider<SocialProfileAnalytics> analyticsProvider) {
    return new SocialProfileCombinedInterestEditUseCase_Factory(userProfileRepoProvider, editApiServiceProvider, topicsServiceProvider, loggerProvider, analyticsProvider);
  }

  /**
   * newInstance calls the constructor directly with values the caller already has, with no
   * providers involved.
   */
  public static SocialProfileCombinedInterestEditUseCase newInstance(
      SocialUserProfileRepo userProfileRepo, SocialProfileEditApiService editApiService,
      SocialTopicsService topicsService, ILogger logger, SocialProfileAnalytics analytics) {
    return new SocialProfileCombinedInterestEditUseCase(userProfileRepo, editApiService, topicsService, logger, analytics);
  }
}
