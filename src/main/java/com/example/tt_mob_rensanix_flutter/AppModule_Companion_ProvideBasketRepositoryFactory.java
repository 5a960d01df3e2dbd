/*
 * Supplies IBasketRepository to Dagger by delegating to
 * AppModule.Companion.provideBasketRepository with no inputs. The result is marked @Nullable and
 * passes through without a null check, so a null returned by the module reaches the injection site
 * as is.
 */
package com.example.tt_mob_rensanix_flutter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.navigator.IBasketRepository;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_Companion_ProvideBasketRepositoryFactory implements Factory<IBasketRepository> {
  @Override
  @Nullable
  public IBasketRepository get() {
    return provideBasketRepository();
  }

  @Nullable
  public static IBasketRepository provideBasketRepository() {
    return AppModule.Companion.provideBasketRepository();
  }

  /**
   * Holds one shared factory instance, created when this holder class first loads.
   */
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideBasketRepositoryFactory INSTANCE = new AppModule_Companion_ProvideBasketRepositoryFactory();
  }
}
