/*
 * Constructs a SocialReportAnalytics with no arguments. Each get() goes through newInstance and
 * returns a new object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialReportAnalytics_Factory implements Factory<SocialReportAnalytics> {
  @Override
  public SocialReportAnalytics get() {
    return newInstance();
  }

  public static SocialReportAnalytics newInstance() {
    return new SocialReportAnalytics();
  }

  /**
   * Keeps one shared instance of this factory. It carries no state, so a single copy can serve
   * every caller.
   */
  public static final class InstanceHolder {
    public static final SocialReportAnalytics_Factory INSTANCE = new SocialReportAnalytics_Factory();
  }
}
