/*
 * Builds SocialPollContributeUseCase objects from four collaborators: a RensanixWidgetsService, a
 * SocialPostApiService, a SocialChannelsSocketRepo and a SocialPostAnalytics. The constructor and
 * create store the providers. get queries them in that order and passes the values to newInstance,
 * which calls the use-case constructor. Since get keeps nothing between calls, each call yields a
 * separate use case built from whatever instances the providers hand out.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.widgets.data.RensanixWidgetsService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPollContributeUseCase_Factory implements Factory<SocialPollContributeUseCase> {
  public final Provider<RensanixWidgetsService> widgetsServiceProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  /**
   * Named repoProvider here, while the comment use-case factories in this package call the same
   * SocialChannelsSocketRepo provider socketRepoProvider.
   */
  public final Provider<SocialChannelsSocketRepo> repoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialPollContributeUseCase_Factory(
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> repoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    this.widgetsServiceProvider = widgetsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialPollContributeUseCase get() {
    // Providers are read one after another in parameter order; if one throws, nothing is built and
    // the error propagates out of get.
    return newInstance(widgetsServiceProvider.get(), apiServiceProvider.get(), repoProvider.get(), analyticsProvider.get());
  }

  public static SocialPollContributeUseCase_Factory create(
      Provider<RensanixWidgetsService> widgetsServiceProvider,
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> repoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialPollContributeUseCase_Factory(widgetsServiceProvider, apiServiceProvider, repoProvider, analyticsProvider);
  }

  public static SocialPollContributeUseCase newInstance(RensanixWidgetsService widgetsService,
      SocialPostApiService apiService, SocialChannelsSocketRepo repo,
      SocialPostAnalytics analytics) {
    return new SocialPollContributeUseCase(widgetsService, apiService, repo, analytics);
  }
}
