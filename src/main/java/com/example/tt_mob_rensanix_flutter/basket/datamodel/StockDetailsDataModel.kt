/*
 * Groups stock overview and stock quote lists; nothing here ties their sizes or order together.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import `in`.rensanix.common.datamodel.SingleStockOverview
import `in`.rensanix.ttsocket.models.SingleStockQuote

data class StockDetailsDataModel(
    val stockOverview: List<SingleStockOverview>,
    val stockQuote: List<SingleStockQuote>
)
