package in.rensanix.community.engagementcard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.engagementcard.domain.EngagementCardApiService;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.detail.presentation.SocialPostDetailMapper;
import in.rensanix.design.ResourceHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

/**
 * Builds EngagementCardViewModelFactory from eleven providers, resolving each one on every get()
 * so no instance is shared between calls unless a provider itself scopes it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementCardViewModelFactory_Factory implements Factory<EngagementCardViewModelFactory> {
  public Provider<EngagementCardApiService> engagementCardApiServiceProvider;

  public Provider<SocialPostApiService> socialPostApiServiceProvider;

  public Provider<SocialPostDetailMapper> socialPostDetailMapperProvider;

  public Provider<ISocialUserProfileReadRepo> socialUserProfileReadRepoProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

  public Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider;

  public Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider;

  public Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider;

  public Provider<SocialPostAnalytics> socialPostAnalyticsProvider;

  public Provider<SocialUserProfileRepo> socialUserProfileRepoProvider;

  /**
   * Argument order must match the EngagementCardViewModelFactory constructor exactly; several
   * parameters have distinct types but the mapper and repo pairs are easy to swap when editing.
   */
  public static EngagementCardViewModelFactory newInstance(
      EngagementCardApiService engagementCardApiService,
      SocialPostApiService socialPostApiService, SocialPostDetailMapper socialPostDetailMapper,
      ISocialUserProfileReadRepo socialUserProfileReadRepo, ResourceHelper resourceHelper,
      SocialPostNetworkMapper socialPostNetworkMapper,
      RensanixWidgetsService rensanixWidgetsService,
      SocialPollContributeUseCase socialPollContributeUseCase,
      SocialAnalyticsHelper socialAnalyticsHelper, SocialPostAnalytics socialPostAnalytics,
      SocialUserProfileRepo socialUserProfileRepo) {
    return new EngagementCardViewModelFactory(engagementCardApiService, socialPostApiService, socialPostDetailMapper, socialUserProfileReadRepo, resourceHelper, socialPostNetworkMapper, rensanixWidgetsService, socialPollContributeUseCase, socialAnalyticsHelper, socialPostAnalytics, socialUserProfileRepo);
  }

  @Override
  public EngagementCardViewModelFactory get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no
    // factory is built and the later providers are not called.
    return newInstance(engagementCardApiServiceProvider.get(), socialPostApiServiceProvider.get(), socialPostDetailMapperProvider.get(), socialUserProfileReadRepoProvider.get(), resourceHelperProvider.get(), socialPostNetworkMapperProvider.get(), rensanixWidgetsServiceProvider.get(), socialPollContributeUseCaseProvider.get(), socialAnalyticsHelperProvider.get(), socialPostAnalyticsProvider.get(), socialUserProfileRepoProvider.get());
  }
}
