/*
 * Builds SocialSpaceAnalytics, which needs no dependencies. get() delegates to newInstance, so
 * each call returns a newly constructed object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialSpaceAnalytics_Factory implements Factory<SocialSpaceAnalytics> {
  @Override
  public SocialSpaceAnalytics get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder. One copy suffices because the factory has
   * no fields.
   */
  public static SocialSpaceAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialSpaceAnalytics newInstance() {
    return new SocialSpaceAnalytics();
  }

  public static final class InstanceHolder {
    public static final SocialSpaceAnalytics_Factory INSTANCE = new SocialSpaceAnalytics_Factory();

    public static SocialSpaceAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
