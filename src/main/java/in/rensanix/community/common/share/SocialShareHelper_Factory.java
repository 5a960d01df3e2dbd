/*
 * Supplies SocialShareHelper objects, which take no dependencies, through a factory with no state
 * that builds a new helper on each get call.
 */
package in.rensanix.community.common.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialShareHelper_Factory implements Factory<SocialShareHelper> {
  @Override
  public SocialShareHelper get() {
    return newInstance();
  }

  public static SocialShareHelper newInstance() {
    return new SocialShareHelper();
  }

  // Holds one shared factory, created when this nested class is first loaded; one is enough
  // because the factory keeps no state.
  public static final class InstanceHolder {
    public static final SocialShareHelper_Factory INSTANCE = new SocialShareHelper_Factory();
  }
}
