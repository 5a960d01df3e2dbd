/*
 * Creates SocialReportContentMapper objects for Dagger with no dependencies. Each get returns a
 * new mapper from the no-argument constructor.
 */
package in.rensanix.community.reportContent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialReportContentMapper_Factory implements Factory<SocialReportContentMapper> {
  @Override
  public SocialReportContentMapper get() {
    return newInstance();
  }

  public static SocialReportContentMapper newInstance() {
    return new SocialReportContentMapper();
  }

  /**
   * The JVM creates this single factory when the holder class is first used; because the factory
   * has no state, one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final SocialReportContentMapper_Factory INSTANCE = new SocialReportContentMapper_Factory();
  }
}
