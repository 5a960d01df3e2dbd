/*
 * Builds SocialProfileSingleInterestEditUseCase objects from five providers: profile storage, the
 * profile edit API service, topics, logging and analytics. get() reads each provider once per call
 * and passes the values to newInstance, which calls the constructor. create only wraps the
 * providers. The combined-interest factory in this package takes the same five dependencies in the
 * same order. The two factories still build different use case types and are kept in step only by
 * hand.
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
public final class SocialProfileSingleInterestEditUseCase_Factory implements Factory<SocialProfileSingleInterestEditUseCase> {
  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  /**
   * When this provider is backed by SocialProfileEditApiService_Factory, each read builds a new
   * service from a logger and an auth API, unless the binding is scoped.
   */
  public final Provider<SocialProfileEditApiService> editApiServiceProvider;

  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SocialProfileAnalytics> analyticsProvider;

  public SocialProfileSingleInterestEditUseCase_Factory(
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
  public SocialProfileSingleInterestEditUseCase get() {
    // Providers are read left to right on every call. If any of them throws, the ones after it are
    // skipped and nothing is returned.
    return newInstance(userProfileRepoProvider.get(), editApiServiceProvider.get(), topicsServiceProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  /**
   * create reads none of the providers. A dependency that cannot be built only fails when get() is
   * first called.
   */
  public static SocialProfileSingleInterestEditUseCase_Factory create(
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialProfileEditApiService> editApiServiceProvider,
      Provider<SocialTopicsService> topicsServiceProvider, Provider<ILogger> loggerProvider,
      Provider<SocialProfileAnalytics> analyticsProvider) {
    return new SocialProfileSingleInterestEditUseCase_Factory(userProfileRepoProvider, editApiServiceProvider, topicsServiceProvider, loggerProvider, analyticsProvider);
  }

  /**
   * newInstance calls the constructor with objects the caller already has, for use outside the
   * provider path.
   */
  public static SocialProfileSingleInterestEditUseCase newInstance(
      SocialUserProfileRepo userProfileRepo, SocialProfileEditApiService editApiService,
      SocialTopicsService topicsService, ILogger logger, SocialProfileAnalytics analytics) {
    return new SocialProfileSingleInterestEditUseCase(userProfileRepo, editApiService, topicsService, logger, analytics);
  }
}
