/*
 * One search hit, pairing a stock's name and ticker with its sid.
 */
package `in`.rensanix.stockpickr.datamodel

data class StockPickrSearchResultDataModel(val name: String, val ticker: String, val sid: String)
