/*
 * Builds a new FirebaseRCDefaults on every get call from a ResourceHelper fetched through its
 * provider; newInstance does the same construction from a ready value.
 */
package in.rensanix.common.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FirebaseRCDefaults_Factory implements Factory<FirebaseRCDefaults> {
  /**
   * Nothing here initializes this field, so it must be assigned before get is called.
   */
  public Provider<ResourceHelper> resourceHelperProvider;

  @Override
  public FirebaseRCDefaults get() {
    return newInstance(resourceHelperProvider.get());
  }

  public static FirebaseRCDefaults newInstance(ResourceHelper resourceHelper) {
    return new FirebaseRCDefaults(resourceHelper);
  }
}
