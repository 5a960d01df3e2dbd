/*
 * Plain in-memory holder of three optional numbers, with no JSON mapping.
 */
package `in`.rensanix.singlestock.datamodel

data class SingleStockHlrCache(
    val highOrInvestment: Double?,
    val lowOrCurrentValue: Double?,
    val returns: Double?,
)
