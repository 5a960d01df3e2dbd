/*
 * Produces SocialPostAnalytics, which takes no dependencies. get() delegates to newInstance, so
 * every call yields a fresh object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialPostAnalytics_Factory implements Factory<SocialPostAnalytics> {
  @Override
  public SocialPostAnalytics get() {
    return newInstance();
  }

  /**
   * Hands out the single stateless factory kept in InstanceHolder rather than building a new one
   * per call.
   */
  public static SocialPostAnalytics_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialPostAnalytics newInstance() {
    return new SocialPostAnalytics();
  }

  public static final class InstanceHolder {
    public static final SocialPostAnalytics_Factory INSTANCE = new SocialPostAnalytics_Factory();

    public static SocialPostAnalytics_Factory getInstance() {
      return INSTANCE;
    }
  }
}
