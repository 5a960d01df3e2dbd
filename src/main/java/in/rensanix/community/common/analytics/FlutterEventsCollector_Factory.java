/*
 * Builds a FlutterEventsCollector with no arguments. Each get() goes through newInstance and
 * returns a new object.
 */
package in.rensanix.community.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlutterEventsCollector_Factory implements Factory<FlutterEventsCollector> {
  @Override
  public FlutterEventsCollector get() {
    return newInstance();
  }

  public static FlutterEventsCollector newInstance() {
    return new FlutterEventsCollector();
  }

  /**
   * Holds one shared factory, which is enough because the factory has no state.
   */
  public static final class InstanceHolder {
    public static final FlutterEventsCollector_Factory INSTANCE = new FlutterEventsCollector_Factory();
  }
}
