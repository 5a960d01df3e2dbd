/*
 * Supplies AmplitudeAnalyticsModuleWrapper to Dagger through one shared, stateless factory object;
 * each get() call builds a fresh wrapper with the no-argument constructor, because the factory
 * keeps no cache.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeAnalyticsModuleWrapper_Factory implements Factory<AmplitudeAnalyticsModuleWrapper> {
  @Override
  public AmplitudeAnalyticsModuleWrapper get() {
    return newInstance();
  }

  public static AmplitudeAnalyticsModuleWrapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static AmplitudeAnalyticsModuleWrapper newInstance() {
    return new AmplitudeAnalyticsModuleWrapper();
  }

  /**
   * Holds the single factory instance, created when this holder class first loads, so create()
   * hands back the same object on every call without locking.
   */
  public static final class InstanceHolder {
    public static final AmplitudeAnalyticsModuleWrapper_Factory INSTANCE = new AmplitudeAnalyticsModuleWrapper_Factory();

    public static AmplitudeAnalyticsModuleWrapper_Factory instance() {
      return INSTANCE;
    }
  }
}
