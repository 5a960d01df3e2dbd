/*
 * Produces SocialPremiumAnalytics with no dependencies. get() calls newInstance, which runs the
 * no-argument constructor, so each call returns a new object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialPremiumAnalytics_Factory implements Factory<SocialPremiumAnalytics> {
  @Override
  public SocialPremiumAnalytics get() {
    return newInstance();
  }

  /**
   * Always returns the same factory from InstanceHolder, which works because the factory keeps no
   * state.
   */
  public static SocialPremiumAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialPremiumAnalytics newInstance() {
    return new SocialPremiumAnalytics();
  }

  public static final class InstanceHolder {
    public static final SocialPremiumAnalytics_Factory INSTANCE = new SocialPremiumAnalytics_Factory();

    public static SocialPremiumAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
