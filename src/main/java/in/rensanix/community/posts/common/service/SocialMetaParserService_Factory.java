/*
 * Produces SocialMetaParserService objects whose only dependency, a SocialPostApiInterface, comes
 * from a stored Dagger provider. Each get call asks that provider for a value and builds a new
 * service through newInstance, and create is a static equivalent of the constructor.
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
public final class SocialMetaParserService_Factory implements Factory<SocialMetaParserService> {
  public final Provider<SocialPostApiInterface> apiInterfaceProvider;

  public SocialMetaParserService_Factory(Provider<SocialPostApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SocialMetaParserService get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static SocialMetaParserService_Factory create(
      Provider<SocialPostApiInterface> apiInterfaceProvider) {
    return new SocialMetaParserService_Factory(apiInterfaceProvider);
  }

  /**
   * Builds the service directly from an interface already obtained, with no provider involved.
   */
  public static SocialMetaParserService newInstance(SocialPostApiInterface apiInterface) {
    return new SocialMetaParserService(apiInterface);
  }
}
