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

/**
 * Builds the report view model from eleven providers, resolving every one of them on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialReportContentViewModel_Factory implements Factory<SocialReportContentViewModel> {
  public Provider<String> contentIdProvider;

  public Provider<String> contentTypeProvider;

  public Provider<String> contentUrlProvider;

  public Provider<String> creatorProfileUrlProvider;

  public Provider<String> reportedUserIdProvider;

  public Provider<SocialReportApiService> apiServiceProvider;

  public Provider<ResourceHelper> resourceHelperProvider;

  public Provider<SocialReportContentMapper> mapperProvider;

  public Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  public Provider<SocialReportAnalytics> analyticsProvider;

  public Provider<SocialShareUtils> shareUtilsProvider;

  @Override
  public SocialReportContentViewModel get() {
    // The five String providers come first and must keep this exact order: content id, type, URL,
    // creator profile URL, reported user id. Swapping two of them still compiles but passes the
    // wrong values.
    return newInstance(contentIdProvider.get(), contentTypeProvider.get(), contentUrlProvider.get(), creatorProfileUrlProvider.get(), reportedUserIdProvider.get(), apiServiceProvider.get(), resourceHelperProvider.get(), mapperProvider.get(), userProfileRepoProvider.get(), analyticsProvider.get(), shareUtilsProvider.get());
  }

  /**
   * Positional mirror of the view model constructor. Any change to the constructor's parameter
   * order must be repeated here and in get().
   */
  public static SocialReportContentViewModel newInstance(String contentId, String contentType,
      String contentUrl, String creatorProfileUrl, String reportedUserId,
      SocialReportApiService apiService, ResourceHelper resourceHelper,
      SocialReportContentMapper mapper, ISocialUserProfileReadRepo userProfileRepo,
      SocialReportAnalytics analytics, SocialShareUtils shareUtils) {
    return new SocialReportContentViewModel(contentId, contentType, contentUrl, creatorProfileUrl, reportedUserId, apiService, resourceHelper, mapper, userProfileRepo, analytics, shareUtils);
  }
}
