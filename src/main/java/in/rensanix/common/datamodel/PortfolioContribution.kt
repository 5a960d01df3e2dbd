/*
 * Pairs a required market cap with a required sector.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioContribution(
    val marketCap: MarketCap,
    val sector: Sector
)
