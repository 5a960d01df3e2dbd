/*
 * Maps totalReco to a recommender count and percBuyReco to a buy percentage. Both default to null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockBuyRecommendation(
    @SerializedName("totalReco") val numberOfRecommenders: Int? = null,
    @SerializedName("percBuyReco") val buyRecoPercentage: Double? = null
)
