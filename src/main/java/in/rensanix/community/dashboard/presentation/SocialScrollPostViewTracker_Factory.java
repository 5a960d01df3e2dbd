/*
 * Supplies SocialScrollPostViewTracker through Dagger with no dependencies. create() returns one
 * shared factory held by InstanceHolder, which the JVM initializes on first access, yet each get()
 * still constructs a new tracker.
 */
package in.rensanix.community.dashboard.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialScrollPostViewTracker_Factory implements Factory<SocialScrollPostViewTracker> {
  @Override
  public SocialScrollPostViewTracker get() {
    return newInstance();
  }

  public static SocialScrollPostViewTracker_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialScrollPostViewTracker newInstance() {
    return new SocialScrollPostViewTracker();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first initialized; the factory has no fields, so one
     * instance serves every caller.
     */
    public static final SocialScrollPostViewTracker_Factory INSTANCE = new SocialScrollPostViewTracker_Factory();

    public static SocialScrollPostViewTracker_Factory getInstance() {
      return INSTANCE;
    }
  }
}
