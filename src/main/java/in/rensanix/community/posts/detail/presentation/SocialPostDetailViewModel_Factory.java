/*
 * Builds SocialPostDetailViewModel objects from 29 providers: five supply plain values (three
 * String ids, a Boolean member flag and a String source screen), and the rest supply services,
 * repositories, use cases, mappers and analytics helpers. The constructor and create() only store
 * the providers. Each get() then calls every provider once and passes the results, in a fixed
 * order, to newInstance(), which is the one place that calls the view model constructor. Because
 * four parameters share the type String, the argument order in get(), create() and newInstance()
 * is the only thing that keeps post, space, channel and source-screen values apart.
 */
package in.rensanix.community.posts.detail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialAnalyticsHelper;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.analytics.SocialPremiumAnalytics;
import in.rensanix.community.common.share.SocialShareUtils;
import in.rensanix.community.common.sharedPref.SocialSharedPrefRepo;
import in.rensanix.community.common.spaceService.SocialSpaceApiService;
import in.rensanix.community.common.usecase.UserProfileLogInUseCase;
import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;
import in.rensanix.community.common.userprofile.SocialUserProfileService;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.posts.common.usecases.SocialPollContributeUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostCommentReactionUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase;
import in.rensanix.community.posts.common.usecases.SocialPostReactionUseCase;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentAddedUseCase;
import in.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentDeletedUseCase;
import in.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase;
import in.rensanix.design.ResourceHelper;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostDetailViewModel_Factory implements Factory<SocialPostDetailViewModel> {
  /**
   * The first of the four String providers. postId, spaceId, channelId and sourceScreen are told
   * apart only by their position in each argument list, so swapping two of them still compiles but
   * hands the view model the wrong ids.
   */
  public final Provider<String> postIdProvider;

  public final Provider<String> spaceIdProvider;

  public final Provider<String> channelIdProvider;

  /**
   * Typed as a boxed Boolean and passed to newInstance as Boolean, so the value reaches the
   * constructor without unboxing here, null included.
   */
  public final Provider<Boolean> isMemberProvider;

  public final Provider<String> sourceScreenProvider;

  /**
   * From here on each provider has a distinct class or interface type, so a misordered argument
   * among these fails to compile instead of silently mixing values.
   */
  public final Provider<ISocialUserProfileReadRepo> userProfileRepoProvider;

  public final Provider<SocialSpaceApiService> spaceApiServiceProvider;

  public final Provider<SocialPostApiService> postApiServiceProvider;

  public final Provider<RensanixWidgetsService> widgetsServiceProvider;

  public final Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<UserProfileLogInUseCase> userProfileLogInUseCaseProvider;

  public final Provider<SocialPostReactionUseCase> reactionUseCaseProvider;

  public final Provider<SocialPostCommentReactionUseCase> commentReactionUseCaseProvider;

  /**
   * The socket comment-deleted and comment-added use cases sit next to each other in every list.
   * Their distinct types keep a swap from compiling.
   */
  public final Provider<SocialPostDetailSocketCommentDeletedUseCase> commentDeletedUseCaseProvider;

  public final Provider<SocialPostDetailSocketCommentAddedUseCase> commentAddedUseCaseProvider;

  public final Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider;

  /**
   * SocialPostDetailMapper's own constructor also takes a SocialPostNetworkMapper, ResourceHelper,
   * RichContentListener and ISocialUserProfileReadRepo, the same types as four providers here.
   * Whether the view model and its mapper see the same objects depends on how those providers are
   * bound.
   */
  public final Provider<SocialPostDetailMapper> detailMapperProvider;

  public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

  public final Provider<SocialPostNetworkMapper> networkMapperProvider;

  public final Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider;

  /**
   * Not the same as commentDeletedUseCaseProvider above: this one holds a
   * SocialPostCommentDeleteUseCase from the common use-case package, while that one holds the
   * detail screen's socket use case. The names differ by one letter, but the types differ.
   */
  public final Provider<SocialPostCommentDeleteUseCase> commentDeleteUseCaseProvider;

  public final Provider<SocialShareUtils> shareUtilsProvider;

  public final Provider<SocialPostAnalytics> postAnalyticsProvider;

  public final Provider<SocialAnalyticsHelper> analyticsHelperProvider;

  public final Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider;

  public final Provider<SocialUserProfileService> userProfileServiceProvider;

  public final Provider<SocialSharedPrefRepo> sharedPrefRepoProvider;

  /**
   * Last provider; it supplies the final constructor argument.
   */
  public final Provider<SocialPremiumAnalytics> premiumAnalyticsProvider;

  /**
   * Takes exactly the 29 providers in the same order as the fields, create() and newInstance().
   * Adding a view model dependency means updating all four lists at the same position.
   */
  public SocialPostDetailViewModel_Factory(Provider<String> postIdProvider,
      Provider<String> spaceIdProvider, Provider<String> channelIdProvider,
      Provider<Boolean> isMemberProvider, Provider<String> sourceScreenProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<UserProfileLogInUseCase> userProfileLogInUseCaseProvider,
      Provider<SocialPostReactionUseCase> reactionUseCaseProvider,
      Provider<SocialPostCommentReactionUseCase> commentReactionUseCaseProvider,
      Provider<SocialPostDetailSocketCommentDeletedUseCase> commentDeletedUseCaseProvider,
      Provider<SocialPostDetailSocketCommentAddedUseCase> commentAddedUseCaseProvider,
      Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider,
      Provider<SocialPostDetailMapper> detailMapperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialPostCommentDeleteUseCase> commentDeleteUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider,
      Provider<SocialAnalyticsHelper> analyticsHelperProvider,
      Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider) {
    // Plain assignments: no provider is called here, so creating the factory resolves nothing and
    // cannot fail on a missing binding value.
    this.postIdProvider = postIdProvider;
    this.spaceIdProvider = spaceIdProvider;
    this.channelIdProvider = channelIdProvider;
    this.isMemberProvider = isMemberProvider;
    this.sourceScreenProvider = sourceScreenProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.spaceApiServiceProvider = spaceApiServiceProvider;
    this.postApiServiceProvider = postApiServiceProvider;
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.channelsSocketRepoProvider = channelsSocketRepoProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.userProfileLogInUseCaseProvider = userProfileLogInUseCaseProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.commentReactionUseCaseProvider = commentReactionUseCaseProvider;
    this.commentDeletedUseCaseProvider = commentDeletedUseCaseProvider;
    this.commentAddedUseCaseProvider = commentAddedUseCaseProvider;
    this.postDeleteUseCaseProvider = postDeleteUseCaseProvider;
    this.detailMapperProvider = detailMapperProvider;
    this.richContentListenerProvider = richContentListenerProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.spaceJoinUseCaseProvider = spaceJoinUseCaseProvider;
    this.commentDeleteUseCaseProvider = commentDeleteUseCaseProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.postAnalyticsProvider = postAnalyticsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pollContributeUseCaseProvider = pollContributeUseCaseProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
  }

  @Override
  public SocialPostDetailViewModel get() {
    // Calls get() on each provider once, left to right, every time a view model is requested. For
    // example, postIdProvider's value lands in the first slot and sourceScreenProvider's in the
    // fifth. A provider that throws stops construction before newInstance runs.
    return newInstance(postIdProvider.get(), spaceIdProvider.get(), channelIdProvider.get(), isMemberProvider.get(), sourceScreenProvider.get(), userProfileRepoProvider.get(), spaceApiServiceProvider.get(), postApiServiceProvider.get(), widgetsServiceProvider.get(), channelsSocketRepoProvider.get(), resourceHelperProvider.get(), userProfileLogInUseCaseProvider.get(), reactionUseCaseProvider.get(), commentReactionUseCaseProvider.get(), commentDeletedUseCaseProvider.get(), commentAddedUseCaseProvider.get(), postDeleteUseCaseProvider.get(), detailMapperProvider.get(), richContentListenerProvider.get(), networkMapperProvider.get(), spaceJoinUseCaseProvider.get(), commentDeleteUseCaseProvider.get(), shareUtilsProvider.get(), postAnalyticsProvider.get(), analyticsHelperProvider.get(), pollContributeUseCaseProvider.get(), userProfileServiceProvider.get(), sharedPrefRepoProvider.get(), premiumAnalyticsProvider.get());
  }

  public static SocialPostDetailViewModel_Factory create(Provider<String> postIdProvider,
      Provider<String> spaceIdProvider, Provider<String> channelIdProvider,
      Provider<Boolean> isMemberProvider, Provider<String> sourceScreenProvider,
      Provider<ISocialUserProfileReadRepo> userProfileRepoProvider,
      Provider<SocialSpaceApiService> spaceApiServiceProvider,
      Provider<SocialPostApiService> postApiServiceProvider,
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialChannelsSocketRepo> channelsSocketRepoProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<UserProfileLogInUseCase> userProfileLogInUseCaseProvider,
      Provider<SocialPostReactionUseCase> reactionUseCaseProvider,
      Provider<SocialPostCommentReactionUseCase> commentReactionUseCaseProvider,
      Provider<SocialPostDetailSocketCommentDeletedUseCase> commentDeletedUseCaseProvider,
      Provider<SocialPostDetailSocketCommentAddedUseCase> commentAddedUseCaseProvider,
      Provider<SocialPostDeleteUseCase> postDeleteUseCaseProvider,
      Provider<SocialPostDetailMapper> detailMapperProvider,
      Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<SocialSpaceJoinUseCase> spaceJoinUseCaseProvider,
      Provider<SocialPostCommentDeleteUseCase> commentDeleteUseCaseProvider,
      Provider<SocialShareUtils> shareUtilsProvider,
      Provider<SocialPostAnalytics> postAnalyticsProvider,
      Provider<SocialAnalyticsHelper> analyticsHelperProvider,
      Provider<SocialPollContributeUseCase> pollContributeUseCaseProvider,
      Provider<SocialUserProfileService> userProfileServiceProvider,
      Provider<SocialSharedPrefRepo> sharedPrefRepoProvider,
      Provider<SocialPremiumAnalytics> premiumAnalyticsProvider) {
    // Only forwards to the constructor with the arguments unchanged and in the same order.
    return new SocialPostDetailViewModel_Factory(postIdProvider, spaceIdProvider, channelIdProvider, isMemberProvider, sourceScreenProvider, userProfileRepoProvider, spaceApiServiceProvider, postApiServiceProvider, widgetsServiceProvider, channelsSocketRepoProvider, resourceHelperProvider, userProfileLogInUseCaseProvider, reactionUseCaseProvider, commentReactionUseCaseProvider, commentDeletedUseCaseProvider, commentAddedUseCaseProvider, postDeleteUseCaseProvider, detailMapperProvider, richContentListenerProvider, networkMapperProvider, spaceJoinUseCaseProvider, commentDeleteUseCaseProvider, shareUtilsProvider, postAnalyticsProvider, analyticsHelperProvider, pollContributeUseCaseProvider, userProfileServiceProvider, sharedPrefRepoProvider, premiumAnalyticsProvider);
  }

  public static SocialPostDetailViewModel newInstance(String postId, String spaceId,
      String channelId, Boolean isMember, String sourceScreen,
      ISocialUserProfileReadRepo userProfileRepo, SocialSpaceApiService spaceApiService,
      SocialPostApiService postApiService, RensanixWidgetsService widgetsService,
      SocialChannelsSocketRepo channelsSocketRepo, ResourceHelper resourceHelper,
      UserProfileLogInUseCase userProfileLogInUseCase,
      SocialPostReactionUseCase reactionUseCase, SocialPostCommentReactionUseCase commentReactionUseCase,
      SocialPostDetailSocketCommentDeletedUseCase commentDeletedUseCase,
      SocialPostDetailSocketCommentAddedUseCase commentAddedUseCase,
      SocialPostDeleteUseCase postDeleteUseCase, SocialPostDetailMapper detailMapper,
      SocialPostSpans.RichContentListener richContentListener,
      SocialPostNetworkMapper networkMapper, SocialSpaceJoinUseCase spaceJoinUseCase,
      SocialPostCommentDeleteUseCase commentDeleteUseCase, SocialShareUtils shareUtils,
      SocialPostAnalytics postAnalytics, SocialAnalyticsHelper analyticsHelper,
      SocialPollContributeUseCase pollContributeUseCase,
      SocialUserProfileService userProfileService, SocialSharedPrefRepo sharedPrefRepo,
      SocialPremiumAnalytics premiumAnalytics) {
    // Builds the view model directly from already-resolved values. It is the single constructor
    // call shared by get() and any caller that bypasses the providers.
    return new SocialPostDetailViewModel(postId, spaceId, channelId, isMember, sourceScreen, userProfileRepo, spaceApiService, postApiService, widgetsService, channelsSocketRepo, resourceHelper, userProfileLogInUseCase, reactionUseCase, commentReactionUseCase, commentDeletedUseCase, commentAddedUseCase, postDeleteUseCase, detailMapper, richContentListener, networkMapper, spaceJoinUseCase, commentDeleteUseCase, shareUtils, postAnalytics, analyticsHelper, pollContributeUseCase, userProfileService, sharedPrefRepo, premiumAnalytics);
  }
}
