/*
 * Plain data holder for three nullable Double values, with no serialization annotations.
 */
package `in`.rensanix.common.datamodel

data class SingleStockHlrCache(
    val highOrInvestment: Double?,
    val lowOrCurrentValue: Double?,
    val returns: Double?
)
