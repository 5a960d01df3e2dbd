/*
 * Holds one past pick: sid, name, ticker and an optional change.
 */
package `in`.rensanix.stockpickr.datamodel

data class StockPickrPreviousPickDataModel(val sid: String, val name: String, val ticker: String, val change: Double?)
