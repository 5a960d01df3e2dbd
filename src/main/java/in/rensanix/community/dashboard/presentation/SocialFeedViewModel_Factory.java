/*
 * Builds SocialFeedViewModel objects from twenty-eight Providers covering the application,
 * mappers, repositories, API services, use cases, analytics and helpers. The constructor and
 * create() only store the providers. get() resolves all of them in parameter order and passes the
 * values to newInstance, which invokes the view model constructor. The factory holds no built view
 * model, so every get() creates a new SocialFeedViewModel. Any sharing of dependencies between
 * view models comes only from the providers themselves.
 */
package in.rensanix.community.dashboard.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.IFirebaseRemoteConfigStore;
import in.rensanix.common.ILogger;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialFeedAnalytics;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.dashboard.domain.SocialFeedApiRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.helpers.TokenHelper;
import in.rensanix.utils.FileHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialFeedViewModel_Factory implements Factory<SocialFeedViewModel> {
  /**
   * The first constructor argument; its type admits only the Android Application object.
   */
  public final Provider<Application> applicationProvider;

  /**
   * SocialFeedNetworkMapper_Factory in this package implements Factory<SocialFeedNetworkMapper>
   * and can serve as this provider; it builds a new mapper on each get().
   */
  public final Provider<SocialFeedNetworkMapper> networkMapperProvider;

  /**
   * SocialPostNetworkMapper is also a constructor input of SocialFeedNetworkMapper, so the view
   * model may hold a post mapper both directly and through the feed mapper; whether those are one
   * object depends on the providers.
   */
  public final Provider<SocialPostNetworkMapper> postNetworkMapperProvider;

  /**
   * The same read repo type also feeds SocialFeedApiRepo and SocialFeedNetworkMapper; each of the
   * three gets whatever its own provider returns.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  /**
   * SocialFeedApiRepo_Factory can serve as this provider; it resolves eight further dependencies
   * and builds a new repo on each get().
   */
  public final Provider<SocialFeedApiRepo> apiRepoProvider;

  /**
   * The post and space API services are passed both here and into SocialFeedApiRepo, so the view
   * model can reach them directly as well as through the repo.
   */
  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  public final Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider;

  /**
   * This provider and the next three, together with pollContributeUseCaseProvider further down,
   * each yield one use case object per get() of this factory.
   */
  public final Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider;

  public final Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider;

  public final Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider;

  public final Provider<SocialPostReactionUseCase> postReactionUseCaseProvider;

  public final Provider<SocialShareUtils> shareUtilsProvider;

  /**
   * The feed, post, helper and premium analytics types are injected separately, and each is
   * resolved once per view model built.
   */
  public final Provider<SocialFeedAnalytics> feedAnalyticsProvider;

  /**
   * Logger and ResourceHelper also go into SocialFeedApiRepo and SocialFeedNetworkMapper; each
   * object receives whatever instance its own provider returns.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialPostAnalytics> postAnalyticsProvider;

  public final Provider<SocialAnalyticsHelper> analyticsHelperProvider;

  public final Provider<RensanixWidgetsService> widgetsServiceProvider;

  public final Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider;

  /**
   * The same listener type is a SocialFeedNetworkMapper dependency as well.
   */
  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<FileHelper> fileHelperProvider;

  /**
   * SocialSharedPrefRepo is also a dependency of SocialFeedApiRepo.
   */
  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  /**
   * The view model receives this service in addition to the ISocialUserProfileReadRepo above; the
   * two are separate dependencies.
   */
  public final Provider<SocialUserProfileService> userProfileServiceProvider;

  public final Provider<TokenHelper> tokenHelperProvider;

  /**
   * SocialScrollPostViewTracker_Factory fits here; its get() makes a new tracker each time, so
   * each view model built through it gets its own tracker.
   */
  public final Provider<SocialScrollPostViewTracker> scrollPostViewTrackerProvider;

  public final Provider<SocialPremiumAnalytics> premiumAnalyticsProvider;

  public final Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider;

  /**
   * No argument is checked for null here; a null provider surfaces as a NullPointerException only
   * when get() reaches it.
   */
  public SocialFeedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SocialFeedNetworkMapper> networkMapperProvider,
      Provider<SocialPostNetworkMapper> postNetworkMapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialFeedApiRepo> apiRepoProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialPostReactionUseCase> postReactionUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<SocialFeedAnalytics> feedAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider,
      Provider<SocialAnalyticsHelper> analyticsHelperProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<FileHelper> fileHelperProvider, Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<SocialScrollPostViewTracker> scrollPostViewTrackerProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider,
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.postNetworkMapperProvider = postNetworkMapperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiRepoProvider = apiRepoProvider;
    this.postApiServiceProvider = postApiServiceProvider;
    this.spaceApiServiceProvider = spaceApiServiceProvider;
    this.channelsSocketRepoProvider = channelsSocketRepoProvider;
    this.removeMemberUseCaseProvider = removeMemberUseCaseProvider;
    this.postDeleteUseCaseProvider = postDeleteUseCaseProvider;
    this.spaceJoinUseCaseProvider = spaceJoinUseCaseProvider;
    this.postReactionUseCaseProvider = postReactionUseCaseProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.feedAnalyticsProvider = feedAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.postAnalyticsProvider = postAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.pollContributeUseCaseProvider = pollContributeUseCaseProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.tokenHelperProvider = tokenHelperProvider;
    this.scrollPostViewTrackerProvider = scrollPostViewTrackerProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
    this.remoteConfigStoreProvider = remoteConfigStoreProvider;
  }

  @Override
  public SocialFeedViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order, each
    // exactly once per get(). A provider that throws stops the build, leaving later providers
    // uncalled and no view model created.
    return newInstance(applicationProvider.get(), networkMapperProvider.get(), postNetworkMapperProvider.get(), userProfileRepoProvider.get(), apiRepoProvider.get(), postApiServiceProvider.get(), spaceApiServiceProvider.get(), channelsSocketRepoProvider.get(), removeMemberUseCaseProvider.get(), postDeleteUseCaseProvider.get(), spaceJoinUseCaseProvider.get(), postReactionUseCaseProvider.get(), shareUtilsProvider.get(), feedAnalyticsProvider.get(), loggerProvider.get(), resourceHelperProvider.get(), postAnalyticsProvider.get(), analyticsHelperProvider.get(), widgetsServiceProvider.get(), pollContributeUseCaseProvider.get(), richContentListenerProvider.get(), fileHelperProvider.get(), sharedPrefRepoProvider.get(), userProfileServiceProvider.get(), tokenHelperProvider.get(), scrollPostViewTrackerProvider.get(), premiumAnalyticsProvider.get(), remoteConfigStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static SocialFeedViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SocialFeedNetworkMapper> networkMapperProvider,
      Provider<SocialPostNetworkMapper> postNetworkMapperProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialFeedApiRepo> apiRepoProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider,
      Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialPostReactionUseCase> postReactionUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<SocialFeedAnalytics> feedAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider,
      Provider<SocialAnalyticsHelper> analyticsHelperProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<FileHelper> fileHelperProvider, Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider,
      Provider<TokenHelper> tokenHelperProvider,
      Provider<SocialScrollPostViewTracker> scrollPostViewTrackerProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider,
      Provider<IFirebaseRemoteConfigStore> remoteConfigStoreProvider) {
    return new SocialFeedViewModel_Factory(applicationProvider, networkMapperProvider, postNetworkMapperProvider, userProfileRepoProvider, apiRepoProvider, postApiServiceProvider, spaceApiServiceProvider, channelsSocketRepoProvider, removeMemberUseCaseProvider, postDeleteUseCaseProvider, spaceJoinUseCaseProvider, postReactionUseCaseProvider, shareUtilsProvider, feedAnalyticsProvider, loggerProvider, resourceHelperProvider, postAnalyticsProvider, analyticsHelperProvider, widgetsServiceProvider, pollContributeUseCaseProvider, richContentListenerProvider, fileHelperProvider, sharedPrefRepoProvider, userProfileServiceProvider, tokenHelperProvider, scrollPostViewTrackerProvider, premiumAnalyticsProvider, remoteConfigStoreProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies without any Provider. Parameters
   * follow the same order as the fields and the constructor call below. Adding or removing a
   * dependency therefore means changing the fields, both constructors, create, get and this method
   * together.
   */
  public static SocialFeedViewModel newInstance(Application application,
      SocialFeedNetworkMapper networkMapper, SocialPostNetworkMapper postNetworkMapper,
      ISocialUserProfileReadRepo userProfileRepo, SocialFeedApiRepo apiRepo,
      SocialPostApiService postApiService, SocialSpaceApiService spaceApiService,
      SocialChannelsSocketRepo channelsSocketRepo,
      SocialSpaceRemoveMemberUseCase removeMemberUseCase, SocialPostDeleteUseCase postDeleteUseCase,
      SocialSpaceJoinUseCase spaceJoinUseCase, SocialPostReactionUseCase postReactionUseCase,
      SocialShareUtils shareUtils, SocialFeedAnalytics feedAnalytics, ILogger logger,
      ResourceHelper resourceHelper, SocialPostAnalytics postAnalytics,
      SocialAnalyticsHelper analyticsHelper, RensanixWidgetsService widgetsService,
      SocialPollContributeUseCase pollContributeUseCase,
      SocialPostSpans.RichContentListener richContentListener, FileHelper fileHelper,
      SocialSharedPrefRepo sharedPrefRepo, SocialUserProfileService userProfileService,
      TokenHelper tokenHelper, SocialScrollPostViewTracker scrollPostViewTracker,
      SocialPremiumAnalytics premiumAnalytics, IFirebaseRemoteConfigStore remoteConfigStore) {
    return new SocialFeedViewModel(application, networkMapper, postNetworkMapper, userProfileRepo, apiRepo, postApiService, spaceApiService, channelsSocketRepo, removeMemberUseCase, postDeleteUseCase, spaceJoinUseCase, postReactionUseCase, shareUtils, feedAnalytics, logger, resourceHelper, postAnalytics, analyticsHelper, widgetsService, pollContributeUseCase, richContentListener, fileHelper, sharedPrefRepo, userProfileService, tokenHelper, scrollPostViewTracker, premiumAnalytics, remoteConfigStore);
  }
}
