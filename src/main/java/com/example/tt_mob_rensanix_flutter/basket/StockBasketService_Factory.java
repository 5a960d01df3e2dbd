/*
 * Creates StockBasketService objects for Dagger from three network interfaces: the single-stock
 * API, the basket API and the gateway API. The graph hands the three providers to create(). get()
 * resolves them in that fixed order, and newInstance passes them straight to the service
 * constructor. Nothing is held between calls beyond the providers.
 */
package com.example.tt_mob_rensanix_flutter.basket;

import com.example.tt_mob_rensanix_flutter.network.BasketApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.gateway.GatewayApiInterface;
import in.rensanix.common.singlestock.SingleStockApiInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockBasketService_Factory implements Factory<StockBasketService> {
  public final Provider<SingleStockApiInterface> singleStockApiProvider;

  public final Provider<BasketApiInterface> basketApiProvider;

  public final Provider<GatewayApiInterface> gatewayApiProvider;

  public StockBasketService_Factory(Provider<SingleStockApiInterface> singleStockApiProvider,
      Provider<BasketApiInterface> basketApiProvider,
      Provider<GatewayApiInterface> gatewayApiProvider) {
    this.singleStockApiProvider = singleStockApiProvider;
    this.basketApiProvider = basketApiProvider;
    this.gatewayApiProvider = gatewayApiProvider;
  }

  @Override
  public StockBasketService get() {
    // Providers are read left to right, single-stock first, so any work done while building the
    // APIs happens in that order. Each call yields a new service object.
    return newInstance(singleStockApiProvider.get(), basketApiProvider.get(), gatewayApiProvider.get());
  }

  public static StockBasketService_Factory create(
      Provider<SingleStockApiInterface> singleStockApiProvider,
      Provider<BasketApiInterface> basketApiProvider,
      Provider<GatewayApiInterface> gatewayApiProvider) {
    return new StockBasketService_Factory(singleStockApiProvider, basketApiProvider, gatewayApiProvider);
  }

  // Can be called without a factory instance, given the three APIs directly.
  public static StockBasketService newInstance(SingleStockApiInterface singleStockApi,
      BasketApiInterface basketApi, GatewayApiInterface gatewayApi) {
    return new StockBasketService(singleStockApi, basketApi, gatewayApi);
  }
}
