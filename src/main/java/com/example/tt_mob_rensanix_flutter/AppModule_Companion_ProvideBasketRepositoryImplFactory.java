/*
 * Supplies BasketRepositoryImpl to Dagger by calling
 * AppModule.Companion.provideBasketRepositoryImpl, which needs no dependencies. The value is
 * marked @Nullable and is returned without any null check, so a null from the module reaches
 * whatever is being injected.
 */
package com.example.tt_mob_rensanix_flutter;

import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_Companion_ProvideBasketRepositoryImplFactory implements Factory<BasketRepositoryImpl> {
  @Override
  @Nullable
  public BasketRepositoryImpl get() {
    return provideBasketRepositoryImpl();
  }

  @Nullable
  public static BasketRepositoryImpl provideBasketRepositoryImpl() {
    return AppModule.Companion.provideBasketRepositoryImpl();
  }

  /**
   * Keeps one shared factory instance, built when this holder class first loads, since the factory
   * carries no state of its own.
   */
  public static final class InstanceHolder {
    public static final AppModule_Companion_ProvideBasketRepositoryImplFactory INSTANCE = new AppModule_Companion_ProvideBasketRepositoryImplFactory();
  }
}
