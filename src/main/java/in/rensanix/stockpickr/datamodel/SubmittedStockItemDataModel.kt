/*
 * Holds one submitted stock's id, ticker symbol, name and numeric change.
 */
package `in`.rensanix.stockpickr.datamodel

data class SubmittedStockItemDataModel(
        val sid: String,
        val ticker: String,
        val name: String,
        val change: Double)
