/*
 * Supplies SocialProfileEditPresentationMapper objects. Their constructor takes no arguments, so
 * the factory stores no providers at all.
 */
package in.rensanix.community.profileEdit.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProfileEditPresentationMapper_Factory implements Factory<SocialProfileEditPresentationMapper> {
  @Override
  public SocialProfileEditPresentationMapper get() {
    // get() still builds a new mapper on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static SocialProfileEditPresentationMapper_Factory create() {
    // create never allocates a factory. It returns the single INSTANCE from the nested holder
    // class, which is built when that class is first loaded.
    return InstanceHolder.getInstance();
  }

  public static SocialProfileEditPresentationMapper newInstance() {
    return new SocialProfileEditPresentationMapper();
  }

  public static final class InstanceHolder {
    public static final SocialProfileEditPresentationMapper_Factory INSTANCE = new SocialProfileEditPresentationMapper_Factory();

    public static SocialProfileEditPresentationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
