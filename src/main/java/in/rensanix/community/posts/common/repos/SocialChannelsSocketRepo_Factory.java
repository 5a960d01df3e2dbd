/*
 * Creates SocialChannelsSocketRepo objects from a SocialPostWebSocketService and an ILogger
 * supplied by Dagger providers. get fetches both values at call time and delegates to newInstance,
 * so every call returns a newly constructed repository and this factory holds no instance of its
 * own.
 */
package in.rensanix.community.posts.common.repos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.community.posts.common.service.SocialPostWebSocketService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialChannelsSocketRepo_Factory implements Factory<SocialChannelsSocketRepo> {
  public final Provider<SocialPostWebSocketService> socketServiceProvider;

  public final Provider<ILogger> loggerProvider;

  public SocialChannelsSocketRepo_Factory(Provider<SocialPostWebSocketService> socketServiceProvider,
      Provider<ILogger> loggerProvider) {
    this.socketServiceProvider = socketServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialChannelsSocketRepo get() {
    // The socket service is fetched before the logger, matching the order of the repository
    // constructor's parameters.
    return newInstance(socketServiceProvider.get(), loggerProvider.get());
  }

  public static SocialChannelsSocketRepo_Factory create(
      Provider<SocialPostWebSocketService> socketServiceProvider,
      Provider<ILogger> loggerProvider) {
    return new SocialChannelsSocketRepo_Factory(socketServiceProvider, loggerProvider);
  }

  /**
   * Static path for building the repository from plain values, skipping the providers.
   */
  public static SocialChannelsSocketRepo newInstance(SocialPostWebSocketService socketService,
      ILogger logger) {
    return new SocialChannelsSocketRepo(socketService, logger);
  }
}
