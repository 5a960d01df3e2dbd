/*
 * Builds SocialPostWebSocketService objects around a SocialPostWebSocketProvider. Each get reads
 * the stored provider once and hands the value to newInstance, so the service is created anew on
 * every call.
 */
package in.rensanix.community.posts.common.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialPostWebSocketService_Factory implements Factory<SocialPostWebSocketService> {
  /**
   * Named webSocketProvider, but it holds a Dagger Provider that wraps a
   * SocialPostWebSocketProvider, and get unwraps it before construction.
   */
  public final Provider<SocialPostWebSocketProvider> webSocketProvider;

  public SocialPostWebSocketService_Factory(
      Provider<SocialPostWebSocketProvider> webSocketProvider) {
    this.webSocketProvider = webSocketProvider;
  }

  @Override
  public SocialPostWebSocketService get() {
    return newInstance(webSocketProvider.get());
  }

  public static SocialPostWebSocketService_Factory create(
      Provider<SocialPostWebSocketProvider> webSocketProvider) {
    return new SocialPostWebSocketService_Factory(webSocketProvider);
  }

  public static SocialPostWebSocketService newInstance(SocialPostWebSocketProvider webSocketProvider) {
    return new SocialPostWebSocketService(webSocketProvider);
  }
}
