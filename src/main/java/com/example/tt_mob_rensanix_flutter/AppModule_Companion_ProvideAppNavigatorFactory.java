/*
 * Supplies IAppNavigator to Dagger by delegating to AppModule.Companion.provideAppNavigator, which
 * takes no inputs. The result is marked @Nullable and is returned without a null check, so a null
 * from the module reaches the injection site unchanged.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.navigator.IAppNavigator;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_Companion_ProvideAppNavigatorFactory implements Factory<IAppNavigator> {
  @Override
  @Nullable
  public IAppNavigator get() {
    return provideAppNavigator();
  }

  @Nullable
  public static IAppNavigator provideAppNavigator() {
    return AppModule.Companion.provideAppNavigator();
  }

  /**
   * Holds one shared factory instance, created when this holder class first loads.
   */
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideAppNavigatorFactory INSTANCE = new AppModule_Companion_ProvideAppNavigatorFactory();
  }
}
