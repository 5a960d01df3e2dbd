/*
 * Dagger factory that builds a FirebaseCrashlyticsKeysHelper through its no-argument constructor
 * and needs no dependencies. Each get call goes through newInstance and returns a new object. The
 * shared factory in InstanceHolder is created only when that nested class is first used.
 */
package in.rensanix.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseCrashlyticsKeysHelper_Factory implements Factory<FirebaseCrashlyticsKeysHelper> {
  @Override
  public FirebaseCrashlyticsKeysHelper get() {
    return newInstance();
  }

  public static FirebaseCrashlyticsKeysHelper newInstance() {
    return new FirebaseCrashlyticsKeysHelper();
  }

  public static final class InstanceHolder {
    public static final FirebaseCrashlyticsKeysHelper_Factory INSTANCE = new FirebaseCrashlyticsKeysHelper_Factory();
  }
}
