/*
 * Builds a SocialAnalyticsHelper, whose only dependency is an ISocialUserProfileReadRepo. get()
 * resolves the repo from the held provider and passes it to newInstance, which calls the
 * constructor. create() wraps a given provider.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.common.userprofile.ISocialUserProfileReadRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialAnalyticsHelper_Factory implements Factory<SocialAnalyticsHelper> {
  /**
   * Resolved on each get(), so every helper receives whatever repo the provider returns at that
   * moment.
   */
  public final Provider<ISocialUserProfileReadRepo> repoProvider;

  public SocialAnalyticsHelper_Factory(Provider<ISocialUserProfileReadRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SocialAnalyticsHelper get() {
    return newInstance(repoProvider.get());
  }

  public static SocialAnalyticsHelper_Factory create(
      Provider<ISocialUserProfileReadRepo> repoProvider) {
    return new SocialAnalyticsHelper_Factory(repoProvider);
  }

  public static SocialAnalyticsHelper newInstance(ISocialUserProfileReadRepo repo) {
    return new SocialAnalyticsHelper(repo);
  }
}
