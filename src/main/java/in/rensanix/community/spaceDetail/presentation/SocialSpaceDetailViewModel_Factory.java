/*
 * Builds SocialSpaceDetailViewModel objects from thirty-four providers, which the constructor and
 * create only store. On each get() every provider is asked once, in constructor order, and the
 * values go to newInstance, which calls the view model constructor. The SocialSpaceDetailMapper
 * arrives as one more provider. The first eight providers carry simple values typed Application,
 * String, Boolean and Integer, and the rest carry services, use cases, analytics and helpers.
 * Several parameters share a type, so correctness depends on every list keeping the same
 * positional order.
 */
package in.rensanix.community.spaceDetail.presentation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics;
import in.rensanix.community.common.analytics.SocialSpaceAnalytics;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialTopicsService;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.dashboard.presentation.SocialScrollPostViewTracker;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase;
import in.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.utils.FileHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailViewModel_Factory implements Factory<SocialSpaceDetailViewModel> {
  /**
   * The Application is injected as a value like any other and resolved on each get(), not captured
   * when the factory is built.
   */
  public final Provider<Application> applicationProvider;

  /**
   * Four String providers (spaceId, spaceName, spaceSource, spaceDescription) share this type and
   * are matched only by position. Reordering any of them in the constructor, create, get() or
   * newInstance compiles yet mixes the values.
   */
  public final Provider<String> spaceIdProvider;

  /**
   * isAdmin and isMember are boxed Boolean providers, but newInstance takes primitive boolean. A
   * null from either is unboxed in get() and throws NullPointerException before the view model
   * exists. The two share a type and are told apart only by position.
   */
  public final Provider<Boolean> isAdminProvider;

  public final Provider<String> spaceNameProvider;

  /**
   * spaceCount stays a boxed Integer all the way to the constructor, so unlike the two flags, a
   * null here passes through get() without failing.
   */
  public final Provider<Integer> spaceCountProvider;

  public final Provider<String> spaceSourceProvider;

  public final Provider<Boolean> isMemberProvider;

  public final Provider<String> spaceDescriptionProvider;

  /**
   * The mapper, the post network mapper and the rich content listener also appear in
   * SocialSpaceDetailMapper_Factory. This factory resolves its own values from its own providers,
   * so whether they are the same objects the mapper holds depends on how those providers are
   * bound.
   */
  public final Provider<SocialSpaceDetailMapper> spaceDetailMapperProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  /**
   * The profile repository is requested through ISocialUserProfileReadRepo here, the same type
   * SocialPremiumInfoViewModel_Factory uses, while SocialSpaceDetailMapper_Factory asks for
   * SocialUserProfileRepo; each is a separate provider.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileReadRepoProvider;

  public final Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCaseProvider;

  /**
   * spaceJoinUseCase and premiumAnalytics are also requested by
   * SocialPremiumInfoViewModel_Factory, so both view models end up with the same instances only
   * when the bound providers return a shared object.
   */
  public final Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider;

  /**
   * topicsService, postApiService, resourceHelper and sharedPrefRepo match types the mapper
   * factory also requests. The view model therefore receives them directly and, if they are bound
   * to the same objects, again through the mapper.
   */
  public final Provider<SocialTopicsService> topicsServiceProvider;

  public final Provider<UserProfileLogInUseCase> userProfileLogInUseCaseProvider;

  public final Provider<SocialPostReactionUseCase> postReactionUseCaseProvider;

  public final Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider;

  public final Provider<SocialProfileSingleInterestEditUseCase> interestEditUseCaseProvider;

  public final Provider<SocialShareUtils> shareUtilsProvider;

  /**
   * The four analytics-related providers (space, post, helper and premium) have distinct types, so
   * a change in their order is caught at compile time unless one type is assignable to another.
   */
  public final Provider<SocialSpaceAnalytics> spaceAnalyticsProvider;

  public final Provider<SocialPostAnalytics> postAnalyticsProvider;

  public final Provider<SocialAnalyticsHelper> analyticsHelperProvider;

  public final Provider<RensanixWidgetsService> widgetsServiceProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<SocialPostNetworkMapper> postNetworkMapperProvider;

  public final Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<SocialUserProfileService> userProfileServiceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  public final Provider<SocialPremiumAnalytics> premiumAnalyticsProvider;

  /**
   * Last provider in every parameter list. Adding a dependency means extending the fields, both
   * the constructor and create signatures, get() and newInstance at the same position.
   */
  public final Provider<SocialScrollPostViewTracker> scrollPostViewTrackerProvider;

  /**
   * Stores each provider in its field without calling it; a null provider is kept as is and fails
   * only when get() dereferences it.
   */
  public SocialSpaceDetailViewModel_Factory(Provider<Application> application,
      Provider<String> spaceId, Provider<Boolean> isAdmin, Provider<String> spaceName,
      Provider<Integer> spaceCount, Provider<String> spaceSource, Provider<Boolean> isMember,
      Provider<String> spaceDescription, Provider<SocialSpaceDetailMapper> spaceDetailMapper,
      Provider<SocialSpaceApiService> spaceApiService,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepo,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCase,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCase,
      Provider<SocialTopicsService> topicsService,
      Provider<UserProfileLogInUseCase> userProfileLogInUseCase,
      Provider<SocialPostReactionUseCase> postReactionUseCase,
      Provider<SocialChannelsSocketRepo> channelsSocketRepo,
      Provider<ResourceHelper> resourceHelper, Provider<SocialPostApiService> postApiService,
      Provider<SocialPostDeleteUseCase> postDeleteUseCase,
      Provider<SocialProfileSingleInterestEditUseCase> interestEditUseCase,
      Provider<SocialShareUtils> shareUtils, Provider<SocialSpaceAnalytics> spaceAnalytics,
      Provider<SocialPostAnalytics> postAnalytics, Provider<SocialAnalyticsHelper> analyticsHelper,
      Provider<RensanixWidgetsService> widgetsService,
      Provider<SocialPostSpans.RichContentListener> richContentListener,
      Provider<SocialPostNetworkMapper> postNetworkMapper,
      Provider<SocialPollContributeUseCase> pollContributeUseCase, Provider<FileHelper> fileHelper,
      Provider<SocialUserProfileService> userProfileService,
      Provider<SocialSharedPrefRepo> sharedPrefRepo,
      Provider<SocialPremiumAnalytics> premiumAnalytics,
      Provider<SocialScrollPostViewTracker> scrollPostViewTracker) {
    this.applicationProvider = application;
    this.spaceIdProvider = spaceId;
    this.isAdminProvider = isAdmin;
    this.spaceNameProvider = spaceName;
    this.spaceCountProvider = spaceCount;
    this.spaceSourceProvider = spaceSource;
    this.isMemberProvider = isMember;
    this.spaceDescriptionProvider = spaceDescription;
    this.spaceDetailMapperProvider = spaceDetailMapper;
    this.spaceApiServiceProvider = spaceApiService;
    this.userProfileReadRepoProvider = userProfileReadRepo;
    this.removeMemberUseCaseProvider = removeMemberUseCase;
    this.spaceJoinUseCaseProvider = spaceJoinUseCase;
    this.topicsServiceProvider = topicsService;
    this.userProfileLogInUseCaseProvider = userProfileLogInUseCase;
    this.postReactionUseCaseProvider = postReactionUseCase;
    this.channelsSocketRepoProvider = channelsSocketRepo;
    this.resourceHelperProvider = resourceHelper;
    this.postApiServiceProvider = postApiService;
    this.postDeleteUseCaseProvider = postDeleteUseCase;
    this.interestEditUseCaseProvider = interestEditUseCase;
    this.shareUtilsProvider = shareUtils;
    this.spaceAnalyticsProvider = spaceAnalytics;
    this.postAnalyticsProvider = postAnalytics;
    this.analyticsHelperProvider = analyticsHelper;
    this.widgetsServiceProvider = widgetsService;
    this.richContentListenerProvider = richContentListener;
    this.postNetworkMapperProvider = postNetworkMapper;
    this.pollContributeUseCaseProvider = pollContributeUseCase;
    this.fileHelperProvider = fileHelper;
    this.userProfileServiceProvider = userProfileService;
    this.sharedPrefRepoProvider = sharedPrefRepo;
    this.premiumAnalyticsProvider = premiumAnalytics;
    this.scrollPostViewTrackerProvider = scrollPostViewTracker;
  }

  @Override
  public SocialSpaceDetailViewModel get() {
    // Calls all thirty-four get() methods left to right in one argument list, so every dependency
    // is resolved before the constructor runs, including the unboxing of the two flags. The first
    // provider that throws stops construction and leaves later providers unasked. Each call
    // returns a new view model.
    return newInstance(applicationProvider.get(), spaceIdProvider.get(), isAdminProvider.get(), spaceNameProvider.get(), spaceCountProvider.get(), spaceSourceProvider.get(), isMemberProvider.get(), spaceDescriptionProvider.get(), spaceDetailMapperProvider.get(), spaceApiServiceProvider.get(), userProfileReadRepoProvider.get(), removeMemberUseCaseProvider.get(), spaceJoinUseCaseProvider.get(), topicsServiceProvider.get(), userProfileLogInUseCaseProvider.get(), postReactionUseCaseProvider.get(), channelsSocketRepoProvider.get(), resourceHelperProvider.get(), postApiServiceProvider.get(), postDeleteUseCaseProvider.get(), interestEditUseCaseProvider.get(), shareUtilsProvider.get(), spaceAnalyticsProvider.get(), postAnalyticsProvider.get(), analyticsHelperProvider.get(), widgetsServiceProvider.get(), richContentListenerProvider.get(), postNetworkMapperProvider.get(), pollContributeUseCaseProvider.get(), fileHelperProvider.get(), userProfileServiceProvider.get(), sharedPrefRepoProvider.get(), premiumAnalyticsProvider.get(), scrollPostViewTrackerProvider.get());
  }

  /**
   * Static twin of the constructor with the identical thirty-four parameter order. Keep the two
   * lists aligned, since the body forwards arguments purely by position.
   */
  public static SocialSpaceDetailViewModel_Factory create(Provider<Application> application,
      Provider<String> spaceId, Provider<Boolean> isAdmin, Provider<String> spaceName,
      Provider<Integer> spaceCount, Provider<String> spaceSource, Provider<Boolean> isMember,
      Provider<String> spaceDescription, Provider<SocialSpaceDetailMapper> spaceDetailMapper,
      Provider<SocialSpaceApiService> spaceApiService,
      Provider<ISocialUserProfileReadRepo> userProfileReadRepo,
      Provider<SocialSpaceRemoveMemberUseCase> removeMemberUseCase,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCase,
      Provider<SocialTopicsService> topicsService,
      Provider<UserProfileLogInUseCase> userProfileLogInUseCase,
      Provider<SocialPostReactionUseCase> postReactionUseCase,
      Provider<SocialChannelsSocketRepo> channelsSocketRepo,
      Provider<ResourceHelper> resourceHelper, Provider<SocialPostApiService> postApiService,
      Provider<SocialPostDeleteUseCase> postDeleteUseCase,
      Provider<SocialProfileSingleInterestEditUseCase> interestEditUseCase,
      Provider<SocialShareUtils> shareUtils, Provider<SocialSpaceAnalytics> spaceAnalytics,
      Provider<SocialPostAnalytics> postAnalytics, Provider<SocialAnalyticsHelper> analyticsHelper,
      Provider<RensanixWidgetsService> widgetsService,
      Provider<SocialPostSpans.RichContentListener> richContentListener,
      Provider<SocialPostNetworkMapper> postNetworkMapper,
      Provider<SocialPollContributeUseCase> pollContributeUseCase, Provider<FileHelper> fileHelper,
      Provider<SocialUserProfileService> userProfileService,
      Provider<SocialSharedPrefRepo> sharedPrefRepo,
      Provider<SocialPremiumAnalytics> premiumAnalytics,
      Provider<SocialScrollPostViewTracker> scrollPostViewTracker) {
    return new SocialSpaceDetailViewModel_Factory(application, spaceId, isAdmin, spaceName, spaceCount, spaceSource, isMember, spaceDescription, spaceDetailMapper, spaceApiService, userProfileReadRepo, removeMemberUseCase, spaceJoinUseCase, topicsService, userProfileLogInUseCase, postReactionUseCase, channelsSocketRepo, resourceHelper, postApiService, postDeleteUseCase, interestEditUseCase, shareUtils, spaceAnalytics, postAnalytics, analyticsHelper, widgetsService, richContentListener, postNetworkMapper, pollContributeUseCase, fileHelper, userProfileService, sharedPrefRepo, premiumAnalytics, scrollPostViewTracker);
  }

  /**
   * Takes already resolved values, so the view model can be built without any providers. The
   * primitive boolean parameters reject null at the call site, while this method accepts null for
   * the Integer count and every object parameter.
   */
  public static SocialSpaceDetailViewModel newInstance(Application application, String spaceId, boolean isAdmin,
      String spaceName, Integer spaceCount, String spaceSource, boolean isMember,
      String spaceDescription, SocialSpaceDetailMapper spaceDetailMapper,
      SocialSpaceApiService spaceApiService, ISocialUserProfileReadRepo userProfileReadRepo,
      SocialSpaceRemoveMemberUseCase removeMemberUseCase, SocialSpaceJoinUseCase spaceJoinUseCase,
      SocialTopicsService topicsService, UserProfileLogInUseCase userProfileLogInUseCase,
      SocialPostReactionUseCase postReactionUseCase, SocialChannelsSocketRepo channelsSocketRepo,
      ResourceHelper resourceHelper, SocialPostApiService postApiService,
      SocialPostDeleteUseCase postDeleteUseCase,
      SocialProfileSingleInterestEditUseCase interestEditUseCase, SocialShareUtils shareUtils,
      SocialSpaceAnalytics spaceAnalytics, SocialPostAnalytics postAnalytics,
      SocialAnalyticsHelper analyticsHelper, RensanixWidgetsService widgetsService,
      SocialPostSpans.RichContentListener richContentListener, SocialPostNetworkMapper postNetworkMapper,
      SocialPollContributeUseCase pollContributeUseCase, FileHelper fileHelper,
      SocialUserProfileService userProfileService, SocialSharedPrefRepo sharedPrefRepo,
      SocialPremiumAnalytics premiumAnalytics,
      SocialScrollPostViewTracker scrollPostViewTracker) {
    // Passes arguments in the order they were received, so the constructor's own parameter order
    // must match this list exactly.
    return new SocialSpaceDetailViewModel(application, spaceId, isAdmin, spaceName, spaceCount, spaceSource, isMember, spaceDescription, spaceDetailMapper, spaceApiService, userProfileReadRepo, removeMemberUseCase, spaceJoinUseCase, topicsService, userProfileLogInUseCase, postReactionUseCase, channelsSocketRepo, resourceHelper, postApiService, postDeleteUseCase, interestEditUseCase, shareUtils, spaceAnalytics, postAnalytics, analyticsHelper, widgetsService, richContentListener, postNetworkMapper, pollContributeUseCase, fileHelper, userProfileService, sharedPrefRepo, premiumAnalytics, scrollPostViewTracker);
  }
}
