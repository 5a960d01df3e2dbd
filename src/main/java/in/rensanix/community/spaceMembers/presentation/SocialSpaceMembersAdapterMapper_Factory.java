/*
 * Supplies SocialSpaceMembersAdapterMapper, which takes no dependencies, so the factory holds no
 * state and one shared factory serves all callers through create.
 */
package in.rensanix.community.spaceMembers.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMembersAdapterMapper_Factory implements Factory<SocialSpaceMembersAdapterMapper> {
  @Override
  public SocialSpaceMembersAdapterMapper get() {
    // Each call builds a new mapper; only the factory is shared, not the mapper.
    return newInstance();
  }

  public static SocialSpaceMembersAdapterMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialSpaceMembersAdapterMapper newInstance() {
    return new SocialSpaceMembersAdapterMapper();
  }

  /**
   * The nested class is loaded on first use of getInstance, so INSTANCE is created once, lazily,
   * with thread safety coming from class initialization.
   */
  public static final class InstanceHolder {
    public static final SocialSpaceMembersAdapterMapper_Factory INSTANCE = new SocialSpaceMembersAdapterMapper_Factory();

    public static SocialSpaceMembersAdapterMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
