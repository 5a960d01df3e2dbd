/*
 * Assembles a SocialReportContentViewModel for Dagger from eleven providers. Five strings describe
 * the reported content and its creator. The others are the report API service, resource helper,
 * mapper, user profile repository, analytics and share helper. The constructor or create stores
 * the providers in fields. get reads every provider once, in declaration order, and passes the
 * values to newInstance, which calls the view model constructor in that same order.
 */
package in.rensanix.community.reportContent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialReportAnalytics;
import in.rensanix.community.common.reportService.SocialReportApiService;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialReportContentViewModel_Factory implements Factory<SocialReportContentViewModel> {
  /**
   * The five String providers have the same type and are told apart only by their position in each
   * argument list; swapping two at a call site still compiles but mixes up the values.
   */
  private final Provider<String> contentIdProvider;

  private final Provider<String> contentTypeProvider;

  private final Provider<String> contentUrlProvider;

  private final Provider<String> creatorProfileUrlProvider;

  private final Provider<String> reportedUserIdProvider;

  private final Provider<SocialReportApiService> apiServiceProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<SocialReportContentMapper> mapperProvider;

  private final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  private final Provider<SocialReportAnalytics> analyticsProvider;

  private final Provider<SocialShareUtils> shareUtilsProvider;

  /**
   * The parameter order here must match create, newInstance and the view model constructor, so any
   * added dependency has to go into all four at the same position.
   */
  public SocialReportContentViewModel_Factory(Provider<String> contentIdProvider,
      Provider<String> contentTypeProvider,
      Provider<String> contentUrlProvider,
      Provider<String> creatorProfileUrlProvider,
      Provider<String> reportedUserIdProvider,
      Provider<SocialReportApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialReportContentMapper> mapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialReportAnalytics> analyticsProvider,
      Provider<SocialShareUtils> shareUtilsProvider) {
    this.contentIdProvider = contentIdProvider;
    this.contentTypeProvider = contentTypeProvider;
    this.contentUrlProvider = contentUrlProvider;
    this.creatorProfileUrlProvider = creatorProfileUrlProvider;
    this.reportedUserIdProvider = reportedUserIdProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.mapperProvider = mapperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  public static SocialReportContentViewModel_Factory create(Provider<String> contentIdProvider,
      Provider<String> contentTypeProvider,
      Provider<String> contentUrlProvider,
      Provider<String> creatorProfileUrlProvider,
      Provider<String> reportedUserIdProvider,
      Provider<SocialReportApiService> apiServiceProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialReportContentMapper> mapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialReportAnalytics> analyticsProvider,
      Provider<SocialShareUtils> shareUtilsProvider) {
    return new SocialReportContentViewModel_Factory(contentIdProvider, contentTypeProvider, contentUrlProvider, creatorProfileUrlProvider, reportedUserIdProvider, apiServiceProvider, resourceHelperProvider, mapperProvider, userProfileRepoProvider, analyticsProvider, shareUtilsProvider);
  }

  @Override
  public SocialReportContentViewModel get() {
    // Every call builds a new view model and asks each provider again. No null checks happen here,
    // so a null string from a provider, such as a missing content URL, reaches the constructor as
    // is.
    return newInstance(contentIdProvider.get(), contentTypeProvider.get(), contentUrlProvider.get(), creatorProfileUrlProvider.get(), reportedUserIdProvider.get(), apiServiceProvider.get(), resourceHelperProvider.get(), mapperProvider.get(), userProfileRepoProvider.get(), analyticsProvider.get(), shareUtilsProvider.get());
  }

  public static SocialReportContentViewModel newInstance(String contentId, String contentType,
      String contentUrl, String creatorProfileUrl, String reportedUserId,
      SocialReportApiService apiService, ResourceHelper resourceHelper,
      SocialReportContentMapper mapper, ISocialUserProfileReadRepo userProfileRepo,
      SocialReportAnalytics analytics, SocialShareUtils shareUtils) {
    // Static and free of providers, so code that already holds all eleven values can build the
    // view model without going through Dagger.
    return new SocialReportContentViewModel(contentId, contentType, contentUrl, creatorProfileUrl, reportedUserId, apiService, resourceHelper, mapper, userProfileRepo, analytics, shareUtils);
  }
}
