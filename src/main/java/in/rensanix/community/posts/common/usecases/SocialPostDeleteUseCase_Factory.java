/*
 * Builds SocialPostDeleteUseCase instances for Dagger from three providers: the API service, the
 * socket repo and analytics. The factory stores the providers when it is built. Each get call
 * resolves them and passes them to the use case constructor through newInstance.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostDeleteUseCase_Factory implements Factory<SocialPostDeleteUseCase> {
  public final Provider<SocialPostApiService> apiServiceProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public SocialPostDeleteUseCase_Factory(Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SocialPostDeleteUseCase get() {
    // Resolves the three providers on every call, in constructor order. Whether the returned
    // dependencies are shared or new is up to each provider.
    return newInstance(apiServiceProvider.get(), socketRepoProvider.get(), analyticsProvider.get());
  }

  public static SocialPostDeleteUseCase_Factory create(
      Provider<SocialPostApiService> apiServiceProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider) {
    return new SocialPostDeleteUseCase_Factory(apiServiceProvider, socketRepoProvider, analyticsProvider);
  }

  // Builds the use case directly from dependencies that are already resolved, with no providers
  // involved. The argument order must match the SocialPostDeleteUseCase constructor.
  public static SocialPostDeleteUseCase newInstance(SocialPostApiService apiService,
      SocialChannelsSocketRepo socketRepo, SocialPostAnalytics analytics) {
    return new SocialPostDeleteUseCase(apiService, socketRepo, analytics);
  }
}
