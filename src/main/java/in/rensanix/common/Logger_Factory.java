/*
 * Supplies Logger objects to Dagger without any inputs. create always hands back the one shared
 * factory from InstanceHolder, while get and newInstance build a new Logger on every call.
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
public final class Logger_Factory implements Factory<Logger> {
  @Override
  public Logger get() {
    return newInstance();
  }

  public static Logger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger newInstance() {
    return new Logger();
  }

  public static final class InstanceHolder {
    public static final Logger_Factory INSTANCE = new Logger_Factory();
  }
}
