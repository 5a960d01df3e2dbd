/*
 * Creates SocialPostWebSocketProvider objects from an ILogger and a SocialSocketTokenService. The
 * providers are stored once, and get queries each of them and passes the values to newInstance, so
 * every call builds a new socket provider. SocialPostWebSocketService_Factory in this package
 * takes a provider of SocialPostWebSocketProvider as its input.
 */
package in.rensanix.community.posts.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.ILogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostWebSocketProvider_Factory implements Factory<SocialPostWebSocketProvider> {
  public final Provider<ILogger> loggerProvider;

  /**
   * Second constructor argument; get passes it after the logger, matching newInstance's parameter
   * order.
   */
  public final Provider<SocialSocketTokenService> tokenServiceProvider;

  public SocialPostWebSocketProvider_Factory(Provider<ILogger> loggerProvider,
      Provider<SocialSocketTokenService> tokenServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  @Override
  public SocialPostWebSocketProvider get() {
    return newInstance(loggerProvider.get(), tokenServiceProvider.get());
  }

  public static SocialPostWebSocketProvider_Factory create(Provider<ILogger> loggerProvider,
      Provider<SocialSocketTokenService> tokenServiceProvider) {
    return new SocialPostWebSocketProvider_Factory(loggerProvider, tokenServiceProvider);
  }

  public static SocialPostWebSocketProvider newInstance(ILogger logger,
      SocialSocketTokenService tokenService) {
    return new SocialPostWebSocketProvider(logger, tokenService);
  }
}
