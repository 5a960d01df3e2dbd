/*
 * Builds EngagementCardApiService objects for Dagger. The instance holds a provider of
 * EngagmentCardApiInterface. get pulls one interface from it and hands it to newInstance, which
 * calls the service constructor. create and the public constructor do the same thing.
 */
package in.rensanix.community.engagementcard.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EngagementCardApiService_Factory implements Factory<EngagementCardApiService> {
  private final Provider<EngagmentCardApiInterface> engagementCardApiInterfaceProvider;

  public EngagementCardApiService_Factory(
      Provider<EngagmentCardApiInterface> engagementCardApiInterfaceProvider) {
    this.engagementCardApiInterfaceProvider = engagementCardApiInterfaceProvider;
  }

  public static EngagementCardApiService_Factory create(
      Provider<EngagmentCardApiInterface> engagementCardApiInterfaceProvider) {
    return new EngagementCardApiService_Factory(engagementCardApiInterfaceProvider);
  }

  /**
   * Skips the provider, so a caller that already holds an interface can build the service
   * directly. get also routes through here, so both paths construct the service the same way.
   */
  public static EngagementCardApiService newInstance(
      EngagmentCardApiInterface engagementCardApiInterface) {
    return new EngagementCardApiService(engagementCardApiInterface);
  }

  @Override
  public EngagementCardApiService get() {
    return newInstance(engagementCardApiInterfaceProvider.get());
  }
}
