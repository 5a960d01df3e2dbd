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
  public Provider<EngagmentCardApiInterface> engagementCardApiInterfaceProvider;

  public static EngagementCardApiService newInstance(
      EngagmentCardApiInterface engagementCardApiInterface) {
    return new EngagementCardApiService(engagementCardApiInterface);
  }

  @Override
  public EngagementCardApiService get() {
    // No caching here: each call resolves the provider anew and constructs a fresh service.
    return newInstance(engagementCardApiInterfaceProvider.get());
  }
}
