package com.example.tt_mob_rensanix_flutter.basket

/**
 * Empty contract with no members yet.
 */
class StockBasketContract {
  interface View {
  }

  interface Service {
  }
}
