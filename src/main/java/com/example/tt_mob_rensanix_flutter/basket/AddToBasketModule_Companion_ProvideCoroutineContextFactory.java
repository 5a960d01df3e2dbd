/*
 * Supplies a CoroutineContext to Dagger by asking the companion object of AddToBasketModule for
 * one, built from the PlaceOrderBottomSheet that sheetProvider yields. get() fetches the sheet on
 * every call and hands it to the static provideCoroutineContext.
 */
package com.example.tt_mob_rensanix_flutter.basket;

import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddToBasketModule_Companion_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  // This field is public and not final, and no constructor here sets it, so it has to be assigned
  // before get() is called.
  public Provider<PlaceOrderBottomSheet> sheetProvider;

  public static CoroutineContext provideCoroutineContext(PlaceOrderBottomSheet sheet) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers never see
    // it unwrapped.
    return Preconditions.checkNotNullFromProvides(AddToBasketModule.Companion.provideCoroutineContext(sheet));
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(sheetProvider.get());
  }
}
