/*
 * Builds BasketPageAnalytic objects through its no-argument constructor; each get or newInstance
 * call returns a new object.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketPageAnalytic_Factory implements Factory<BasketPageAnalytic> {
  @Override
  public BasketPageAnalytic get() {
    return newInstance();
  }

  public static BasketPageAnalytic newInstance() {
    return new BasketPageAnalytic();
  }

  // INSTANCE is created when this holder class is first initialized and holds one stateless
  // factory.
  public static final class InstanceHolder {
    public static final BasketPageAnalytic_Factory INSTANCE = new BasketPageAnalytic_Factory();
  }
}
