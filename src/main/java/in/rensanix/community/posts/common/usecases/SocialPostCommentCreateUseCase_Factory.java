/*
 * Builds SocialPostCommentCreateUseCase objects from nine dependencies: two plain Strings, then an
 * API service, a comment mapper, a user-profile repository, the channels socket repository, a meta
 * parser service, analytics and a widget-data use case. Dagger stores one provider per dependency,
 * and get reads all nine at call time and forwards them to newInstance in constructor order.
 * Because the two String dependencies share a type, only their position tells them apart. The
 * first and second providers must therefore keep their places in the constructor, in create and in
 * get.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.comment.presentation.SocialCommentMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialMetaParserService;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostCommentCreateUseCase_Factory implements Factory<SocialPostCommentCreateUseCase> {
  /**
   * Its value becomes the use case's first constructor argument, and nothing in the type stops it
   * from being swapped with secondStringProvider.
   */
  public final Provider<String> firstStringProvider;

  /**
   * Feeds the second constructor argument. For example, passing the providers as (b, a) instead of
   * (a, b) would compile and silently swap the two strings in the built use case.
   */
  public final Provider<String> secondStringProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  public final Provider<SocialCommentMapper> mapperProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialMetaParserService> metaParserServiceProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  /**
   * The last argument is a SocialPostWidgetDataCreateUseCase from the widgets domain package, so
   * building this use case also obtains that one through its provider.
   */
  public final Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCaseProvider;

  public SocialPostCommentCreateUseCase_Factory(
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialCommentMapper> mapperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialMetaParserService> metaParserServiceProvider,
      Provider<SocialPostAnalytics> analyticsProvider,
      Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCaseProvider) {
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.metaParserServiceProvider = metaParserServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.widgetDataCreateUseCaseProvider = widgetDataCreateUseCaseProvider;
  }

  @Override
  public SocialPostCommentCreateUseCase get() {
    // Reads the nine providers in the order they are declared, so each call creates a fresh use
    // case; a provider that throws aborts the call before construction.
    return newInstance(firstStringProvider.get(), secondStringProvider.get(), apiServiceProvider.get(), mapperProvider.get(), userProfileRepoProvider.get(), socketRepoProvider.get(), metaParserServiceProvider.get(), analyticsProvider.get(), widgetDataCreateUseCaseProvider.get());
  }

  public static SocialPostCommentCreateUseCase_Factory create(
      Provider<String> firstStringProvider, Provider<String> secondStringProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialCommentMapper> mapperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialMetaParserService> metaParserServiceProvider,
      Provider<SocialPostAnalytics> analyticsProvider,
      Provider<SocialPostWidgetDataCreateUseCase> widgetDataCreateUseCaseProvider) {
    return new SocialPostCommentCreateUseCase_Factory(firstStringProvider, secondStringProvider, apiServiceProvider, mapperProvider, userProfileRepoProvider, socketRepoProvider, metaParserServiceProvider, analyticsProvider, widgetDataCreateUseCaseProvider);
  }

  /**
   * The channelsSocketRepo parameter receives what the factory stores as socketRepoProvider; the
   * names differ but the positions match.
   */
  public static SocialPostCommentCreateUseCase newInstance(String firstString,
      String secondString, SocialPostApiService apiService, SocialCommentMapper mapper,
      SocialUserProfileRepo userProfileRepo, SocialChannelsSocketRepo channelsSocketRepo,
      SocialMetaParserService metaParserService, SocialPostAnalytics analytics,
      SocialPostWidgetDataCreateUseCase widgetDataCreateUseCase) {
    return new SocialPostCommentCreateUseCase(firstString, secondString, apiService, mapper, userProfileRepo, channelsSocketRepo, metaParserService, analytics, widgetDataCreateUseCase);
  }
}
