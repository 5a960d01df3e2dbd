/*
 * Creates SocialSpaceMemberToolbarTextFetchUseCase, which takes no dependencies. One shared
 * factory instance therefore serves all callers, while each get() still returns a new use case.
 */
package in.rensanix.community.spaceMembers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMemberToolbarTextFetchUseCase_Factory implements Factory<SocialSpaceMemberToolbarTextFetchUseCase> {
  @Override
  public SocialSpaceMemberToolbarTextFetchUseCase get() {
    return newInstance();
  }

  public static SocialSpaceMemberToolbarTextFetchUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static SocialSpaceMemberToolbarTextFetchUseCase newInstance() {
    return new SocialSpaceMemberToolbarTextFetchUseCase();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once and
   * thread-safely the first time create() reaches it.
   */
  public static final class InstanceHolder {
    public static final SocialSpaceMemberToolbarTextFetchUseCase_Factory INSTANCE = new SocialSpaceMemberToolbarTextFetchUseCase_Factory();

    public static SocialSpaceMemberToolbarTextFetchUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
