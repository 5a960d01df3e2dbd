/*
 * Dagger factory that turns a PlaceOrderBottomSheet into the CoroutineContext the basket screen
 * uses, by calling AddToBasketModule.provideCoroutineContext. The graph builds the factory through
 * create(). Each get() pulls a sheet from the provider and routes it through the static
 * provideCoroutineContext, which null-checks the module's answer.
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
public final class AddToBasketModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  public final Provider<PlaceOrderBottomSheet> sheetProvider;

  public AddToBasketModule_ProvideCoroutineContextFactory(
      Provider<PlaceOrderBottomSheet> sheetProvider) {
    this.sheetProvider = sheetProvider;
  }

  @Override
  public CoroutineContext get() {
    // Nothing is cached here: every call asks the provider and the module again, so this factory
    // on its own gives no reuse between calls.
    return provideCoroutineContext(sheetProvider.get());
  }

  public static AddToBasketModule_ProvideCoroutineContextFactory create(
      Provider<PlaceOrderBottomSheet> sheetProvider) {
    return new AddToBasketModule_ProvideCoroutineContextFactory(sheetProvider);
  }

  public static CoroutineContext provideCoroutineContext(PlaceOrderBottomSheet sheet) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is handed back to the graph.
    return Preconditions.checkNotNullFromProvides(AddToBasketModule.provideCoroutineContext(sheet));
  }
}
