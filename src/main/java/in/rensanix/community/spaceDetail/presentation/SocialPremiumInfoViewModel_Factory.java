/*
 * Builds SocialPremiumInfoViewModel objects from six providers held by the factory. The
 * constructor and create only store the providers; each get() pulls one value from every provider
 * and passes them, in constructor order, to newInstance, which is the one place that calls the
 * view model constructor. Callers that already hold the six values can skip the providers and call
 * newInstance directly.
 */
package in.rensanix.community.spaceDetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPremiumAnalytics;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPremiumInfoViewModel_Factory implements Factory<SocialPremiumInfoViewModel> {
  /**
   * The two String providers, space id and then space source, share a type and are matched only by
   * position, so swapping them anywhere compiles but feeds each value into the other's slot.
   */
  public final Provider<String> spaceIdProvider;

  public final Provider<String> spaceSourceProvider;

  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  public final Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialPremiumAnalytics> premiumAnalyticsProvider;

  public SocialPremiumInfoViewModel_Factory(
      Provider<String> spaceId, Provider<String> spaceSource,
      Provider<ISocialUserProfileReadRepo> userProfileRepo,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCase, Provider<ResourceHelper> resourceHelper,
      Provider<SocialPremiumAnalytics> premiumAnalytics) {
    this.spaceIdProvider = spaceId;
    this.spaceSourceProvider = spaceSource;
    this.userProfileRepoProvider = userProfileRepo;
    this.spaceJoinUseCaseProvider = spaceJoinUseCase;
    this.resourceHelperProvider = resourceHelper;
    this.premiumAnalyticsProvider = premiumAnalytics;
  }

  @Override
  public SocialPremiumInfoViewModel get() {
    // Resolves all six providers on every call, so each result is a new view model. An exception
    // from any provider ends the call before the constructor runs.
    return newInstance(spaceIdProvider.get(), spaceSourceProvider.get(), userProfileRepoProvider.get(), spaceJoinUseCaseProvider.get(), resourceHelperProvider.get(), premiumAnalyticsProvider.get());
  }

  public static SocialPremiumInfoViewModel_Factory create(Provider<String> spaceId,
      Provider<String> spaceSource, Provider<ISocialUserProfileReadRepo> userProfileRepo,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCase, Provider<ResourceHelper> resourceHelper,
      Provider<SocialPremiumAnalytics> premiumAnalytics) {
    return new SocialPremiumInfoViewModel_Factory(spaceId, spaceSource, userProfileRepo, spaceJoinUseCase, resourceHelper, premiumAnalytics);
  }

  public static SocialPremiumInfoViewModel newInstance(String spaceId, String spaceSource,
      ISocialUserProfileReadRepo userProfileRepo, SocialSpaceJoinUseCase spaceJoinUseCase,
      ResourceHelper resourceHelper, SocialPremiumAnalytics premiumAnalytics) {
    return new SocialPremiumInfoViewModel(spaceId, spaceSource, userProfileRepo, spaceJoinUseCase, resourceHelper, premiumAnalytics);
  }
}
