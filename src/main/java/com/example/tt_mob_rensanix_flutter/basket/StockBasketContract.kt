/*
 * Declares a service that fetches one stock's details by sid as a Result, alongside an empty view
 * role.
 */
package com.example.tt_mob_rensanix_flutter.basket

import com.example.tt_mob_rensanix_flutter.basket.datamodel.StockDetailsDataModel
import `in`.rensanix.utils.Result

class StockBasketContract {
  interface View {
  }

  interface Service {
    suspend fun getStockDetails(sid: String): Result<StockDetailsDataModel>
  }
}
