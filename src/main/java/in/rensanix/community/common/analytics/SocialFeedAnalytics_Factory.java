/*
 * Builds a SocialFeedAnalytics with no arguments. Each get() calls newInstance and so returns a
 * new object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialFeedAnalytics_Factory implements Factory<SocialFeedAnalytics> {
  @Override
  public SocialFeedAnalytics get() {
    return newInstance();
  }

  /**
   * Returns the one shared instance held in InstanceHolder instead of allocating a new factory,
   * since the factory carries no state.
   */
  public static SocialFeedAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialFeedAnalytics newInstance() {
    return new SocialFeedAnalytics();
  }

  public static final class InstanceHolder {
    public static final SocialFeedAnalytics_Factory INSTANCE = new SocialFeedAnalytics_Factory();

    public static SocialFeedAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
