/*
 * Carries a stock's recommender count and buy-recommendation percentage, read from JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so JSON missing either key still parses.
 */
@JsonClass(generateAdapter = true)
data class SingleStockBuyRecommendation(
    @Json(name = "totalReco") val numberOfRecommenders: Int? = null,
    @Json(name = "percBuyReco") val buyRecoPercentage: Double? = null
)
