/*
 * Builds SocialPostCreateUseCase instances for Dagger from nine providers: the timestamp format
 * string, the network mapper, the user profile repo, the API service, the logger, the socket repo,
 * analytics, the Moshi provider and the widget data use case. The constructor or create only
 * stores the providers. Each get call then resolves all nine and passes them to newInstance, which
 * calls the use case constructor directly. Keep the parameter order the same in the constructor,
 * create, get and newInstance.
 */
package in.rensanix.community.posts.common.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.common.network.MoshiProvider;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.repos.SocialChannelsSocketRepo;
import in.rensanix.community.posts.common.service.SocialPostApiService;
import in.rensanix.community.widgets.domain.SocialPostWidgetDataCreateUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostCreateUseCase_Factory implements Factory<SocialPostCreateUseCase> {
  // Its value reaches the use case as the timeStampFormat argument. The binding is a plain String,
  // so it must be told apart from any other String in the graph by how the component binds it.
  public final Provider<String> stringProvider;

  public final Provider<SocialPostNetworkMapper> networkMapperProvider;

  public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

  public final Provider<SocialPostApiService> apiServiceProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SocialChannelsSocketRepo> socketRepoProvider;

  public final Provider<SocialPostAnalytics> analyticsProvider;

  public final Provider<MoshiProvider> moshiProvider;

  public final Provider<SocialPostWidgetDataCreateUseCase> widgetDataUseCaseProvider;

  public SocialPostCreateUseCase_Factory(Provider<String> stringProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider, Provider<ILogger> loggerProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider, Provider<MoshiProvider> moshiProvider,
      Provider<SocialPostWidgetDataCreateUseCase> widgetDataUseCaseProvider) {
    this.stringProvider = stringProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.socketRepoProvider = socketRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.moshiProvider = moshiProvider;
    this.widgetDataUseCaseProvider = widgetDataUseCaseProvider;
  }

  @Override
  public SocialPostCreateUseCase get() {
    // Asks each provider once per call, in the use case's constructor order. Whether two get calls
    // share a dependency object or receive new ones depends on the provider passed in, not on this
    // method.
    return newInstance(stringProvider.get(), networkMapperProvider.get(), userProfileRepoProvider.get(), apiServiceProvider.get(), loggerProvider.get(), socketRepoProvider.get(), analyticsProvider.get(), moshiProvider.get(), widgetDataUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. It resolves nothing until get is called, so
  // building the factory never triggers the creation of dependencies.
  public static SocialPostCreateUseCase_Factory create(Provider<String> stringProvider,
      Provider<SocialPostNetworkMapper> networkMapperProvider,
      Provider<SocialUserProfileRepo> userProfileRepoProvider,
      Provider<SocialPostApiService> apiServiceProvider, Provider<ILogger> loggerProvider,
      Provider<SocialChannelsSocketRepo> socketRepoProvider,
      Provider<SocialPostAnalytics> analyticsProvider, Provider<MoshiProvider> moshiProvider,
      Provider<SocialPostWidgetDataCreateUseCase> widgetDataUseCaseProvider) {
    return new SocialPostCreateUseCase_Factory(stringProvider, networkMapperProvider, userProfileRepoProvider, apiServiceProvider, loggerProvider, socketRepoProvider, analyticsProvider, moshiProvider, widgetDataUseCaseProvider);
  }

  // Lets callers that already hold resolved dependencies build the use case without any providers.
  // The arguments go to the constructor unchanged and in the same positions.
  public static SocialPostCreateUseCase newInstance(String timeStampFormat,
      SocialPostNetworkMapper networkMapper, SocialUserProfileRepo userProfileRepo,
      SocialPostApiService apiService, ILogger logger, SocialChannelsSocketRepo socketRepo,
      SocialPostAnalytics analytics, MoshiProvider moshiProvider,
      SocialPostWidgetDataCreateUseCase widgetDataUseCase) {
    return new SocialPostCreateUseCase(timeStampFormat, networkMapper, userProfileRepo, apiService, logger, socketRepo, analytics, moshiProvider, widgetDataUseCase);
  }
}
