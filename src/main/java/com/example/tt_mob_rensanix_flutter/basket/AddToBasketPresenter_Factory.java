/*
 * Builds AddToBasketPresenter instances for Dagger from three providers: the view, the coroutine
 * context and the StockBasketService. create() wires the providers in. get() resolves them in the
 * order view, context, service and passes them to newInstance, which calls the presenter
 * constructor.
 */
package com.example.tt_mob_rensanix_flutter.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AddToBasketPresenter_Factory implements Factory<AddToBasketPresenter> {
  public final Provider<AddToBasketContract.View> viewProvider;

  public final Provider<CoroutineContext> contextProvider;

  public final Provider<StockBasketService> serviceProvider;

  public AddToBasketPresenter_Factory(Provider<AddToBasketContract.View> viewProvider,
      Provider<CoroutineContext> contextProvider, Provider<StockBasketService> serviceProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddToBasketPresenter get() {
    // Each call resolves the three providers anew and returns a new presenter. The argument order
    // must match the constructor's view, context, service order.
    return newInstance(viewProvider.get(), contextProvider.get(), serviceProvider.get());
  }

  public static AddToBasketPresenter_Factory create(Provider<AddToBasketContract.View> viewProvider,
      Provider<CoroutineContext> contextProvider, Provider<StockBasketService> serviceProvider) {
    return new AddToBasketPresenter_Factory(viewProvider, contextProvider, serviceProvider);
  }

  public static AddToBasketPresenter newInstance(AddToBasketContract.View view,
      CoroutineContext context, StockBasketService service) {
    return new AddToBasketPresenter(view, context, service);
  }
}
