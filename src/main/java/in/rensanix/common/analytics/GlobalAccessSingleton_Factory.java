/*
 * Creates GlobalAccessSingleton objects for Dagger without any dependencies. get delegates to
 * newInstance, so each call yields a new object, while InstanceHolder keeps one shared factory
 * that is built when that holder class is first used.
 */
package in.rensanix.common.analytics;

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
public final class GlobalAccessSingleton_Factory implements Factory<GlobalAccessSingleton> {
  @Override
  public GlobalAccessSingleton get() {
    return newInstance();
  }

  public static GlobalAccessSingleton newInstance() {
    return new GlobalAccessSingleton();
  }

  public static final class InstanceHolder {
    public static final GlobalAccessSingleton_Factory INSTANCE = new GlobalAccessSingleton_Factory();
  }
}
