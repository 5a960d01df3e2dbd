/*
 * Creates SocialSocketTokenService objects from a SocketTokenApiInterface obtained through a
 * stored Dagger provider. get reads the provider on each call and builds a new service with
 * newInstance. The token service is in turn a dependency that SocialPostWebSocketProvider_Factory
 * asks for.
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
public final class SocialSocketTokenService_Factory implements Factory<SocialSocketTokenService> {
  public final Provider<SocketTokenApiInterface> apiInterfaceProvider;

  public SocialSocketTokenService_Factory(
      Provider<SocketTokenApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SocialSocketTokenService get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static SocialSocketTokenService_Factory create(
      Provider<SocketTokenApiInterface> apiInterfaceProvider) {
    return new SocialSocketTokenService_Factory(apiInterfaceProvider);
  }

  /**
   * Static route for building the service from an interface already in hand.
   */
  public static SocialSocketTokenService newInstance(SocketTokenApiInterface apiInterface) {
    return new SocialSocketTokenService(apiInterface);
  }
}
