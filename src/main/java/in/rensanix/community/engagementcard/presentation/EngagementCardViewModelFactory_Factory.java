/*
 * Assembles an EngagementCardViewModelFactory from eleven dependencies: API services for
 * engagement cards, posts and widgets, two post mappers, two user profile repositories, a resource
 * helper, a poll contribution use case and two analytics helpers. The instance keeps one provider
 * per dependency. get pulls a value from each provider and passes them all to newInstance, which
 * calls the EngagementCardViewModelFactory constructor. create and the constructor take the same
 * eleven providers in the same order. newInstance can be called directly when the values are
 * already at hand.
 */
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementCardViewModelFactory_Factory implements Factory<EngagementCardViewModelFactory> {
  /**
   * Each provider field maps one-to-one onto a constructor parameter of
   * EngagementCardViewModelFactory. The fields are final and are set once, in the constructor.
   */
  private final Provider<EngagementCardApiService> engagementCardApiServiceProvider;

  private final Provider<SocialPostApiService> socialPostApiServiceProvider;

  private final Provider<SocialPostDetailMapper> socialPostDetailMapperProvider;

  /**
   * ISocialUserProfileReadRepo here and SocialUserProfileRepo at the end come from separate
   * providers. Whether they resolve to the same object depends on how each binding is set up, not
   * on this class.
   */
  private final Provider<ISocialUserProfileReadRepo> socialUserProfileReadRepoProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider;

  private final Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider;

  private final Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider;

  private final Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider;

  private final Provider<SocialPostAnalytics> socialPostAnalyticsProvider;

  private final Provider<SocialUserProfileRepo> socialUserProfileRepoProvider;

  /**
   * Parameter order is fixed and must match create, newInstance and the field assignments. Every
   * Provider type here differs, and Java generics are invariant, so passing the providers in the
   * wrong order would not compile.
   */
  public EngagementCardViewModelFactory_Factory(
      Provider<EngagementCardApiService> engagementCardApiServiceProvider,
      Provider<SocialPostApiService> socialPostApiServiceProvider,
      Provider<SocialPostDetailMapper> socialPostDetailMapperProvider,
      Provider<ISocialUserProfileReadRepo> socialUserProfileReadRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider,
      Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider,
      Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider,
      Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider,
      Provider<SocialPostAnalytics> socialPostAnalyticsProvider,
      Provider<SocialUserProfileRepo> socialUserProfileRepoProvider) {
    this.engagementCardApiServiceProvider = engagementCardApiServiceProvider;
    this.socialPostApiServiceProvider = socialPostApiServiceProvider;
    this.socialPostDetailMapperProvider = socialPostDetailMapperProvider;
    this.socialUserProfileReadRepoProvider = socialUserProfileReadRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.socialPostNetworkMapperProvider = socialPostNetworkMapperProvider;
    this.rensanixWidgetsServiceProvider = rensanixWidgetsServiceProvider;
    this.socialPollContributeUseCaseProvider = socialPollContributeUseCaseProvider;
    this.socialAnalyticsHelperProvider = socialAnalyticsHelperProvider;
    this.socialPostAnalyticsProvider = socialPostAnalyticsProvider;
    this.socialUserProfileRepoProvider = socialUserProfileRepoProvider;
  }

  /**
   * Static entry equivalent to the constructor, used to build this factory from the same eleven
   * providers.
   */
  public static EngagementCardViewModelFactory_Factory create(
      Provider<EngagementCardApiService> engagementCardApiServiceProvider,
      Provider<SocialPostApiService> socialPostApiServiceProvider,
      Provider<SocialPostDetailMapper> socialPostDetailMapperProvider,
      Provider<ISocialUserProfileReadRepo> socialUserProfileReadRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostNetworkMapper> socialPostNetworkMapperProvider,
      Provider<RensanixWidgetsService> rensanixWidgetsServiceProvider,
      Provider<SocialPollContributeUseCase> socialPollContributeUseCaseProvider,
      Provider<SocialAnalyticsHelper> socialAnalyticsHelperProvider,
      Provider<SocialPostAnalytics> socialPostAnalyticsProvider,
      Provider<SocialUserProfileRepo> socialUserProfileRepoProvider) {
    return new EngagementCardViewModelFactory_Factory(engagementCardApiServiceProvider, socialPostApiServiceProvider, socialPostDetailMapperProvider, socialUserProfileReadRepoProvider, resourceHelperProvider, socialPostNetworkMapperProvider, rensanixWidgetsServiceProvider, socialPollContributeUseCaseProvider, socialAnalyticsHelperProvider, socialPostAnalyticsProvider, socialUserProfileRepoProvider);
  }

  /**
   * Takes plain values rather than providers, in the same order as the
   * EngagementCardViewModelFactory constructor. Each call builds a new factory.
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
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the engagement card API service first to SocialUserProfileRepo last. If one provider
    // throws, the ones after it are never asked. Every call to get builds a new
    // EngagementCardViewModelFactory.
    return newInstance(engagementCardApiServiceProvider.get(), socialPostApiServiceProvider.get(), socialPostDetailMapperProvider.get(), socialUserProfileReadRepoProvider.get(), resourceHelperProvider.get(), socialPostNetworkMapperProvider.get(), rensanixWidgetsServiceProvider.get(), socialPollContributeUseCaseProvider.get(), socialAnalyticsHelperProvider.get(), socialPostAnalyticsProvider.get(), socialUserProfileRepoProvider.get());
  }
}
