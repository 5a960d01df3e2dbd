/*
 * Supplies the Moshi instance from AppModule.Companion.provideMoshi through one shared factory
 * object, and throws a NullPointerException if the module returns null.
 */
package com.example.tt_mob_rensanix_flutter;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_Companion_ProvideMoshiFactory implements Factory<Moshi> {
  // Delegates to the static path, so both routes share the same null check.
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static AppModule_Companion_ProvideMoshiFactory create() {
    return InstanceHolder.getInstance();
  }

  // The module result passes through Preconditions.checkNotNullFromProvides.
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMoshi());
  }

  // INSTANCE is created when getInstance first initializes this holder class, so create always
  // yields this one object.
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideMoshiFactory INSTANCE = new AppModule_Companion_ProvideMoshiFactory();

    public static AppModule_Companion_ProvideMoshiFactory getInstance() {
      return INSTANCE;
    }
  }
}
