/*
 * Pairs a view that shows stock details or an error with a presenter that loads them by sid.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.StockDetailsDataModel

class AddToBasketContract {
  interface View {
    fun showStockDetails(stockDetails: StockDetailsDataModel)
    fun showError()
  }

  interface Presenter {
    fun getCurrentStockDetails(sid: String)
  }
}
