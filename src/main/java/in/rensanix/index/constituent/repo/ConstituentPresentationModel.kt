/*
 * Holds one constituent for display with every field non-null, unlike the nullable
 * ConstituentModel.
 */
package `in`.rensanix.index.constituent.repo

data class ConstituentPresentationModel(
    val sid: String,
    val ticker: String,
    val name: String,
    val sector: String,
    val price: Double,
    val changePercent: Double,
    val freeFloatValue: Double,
    val freeFloatMarketCap: Double
)
