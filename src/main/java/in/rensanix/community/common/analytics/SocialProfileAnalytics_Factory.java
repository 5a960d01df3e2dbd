/*
 * Produces SocialProfileAnalytics with no dependencies. Every get() goes through newInstance and
 * constructs a new object rather than reusing one.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialProfileAnalytics_Factory implements Factory<SocialProfileAnalytics> {
  @Override
  public SocialProfileAnalytics get() {
    return newInstance();
  }

  /**
   * Returns the shared, stateless factory held in InstanceHolder instead of creating another.
   */
  public static SocialProfileAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialProfileAnalytics newInstance() {
    return new SocialProfileAnalytics();
  }

  public static final class InstanceHolder {
    public static final SocialProfileAnalytics_Factory INSTANCE = new SocialProfileAnalytics_Factory();

    public static SocialProfileAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
