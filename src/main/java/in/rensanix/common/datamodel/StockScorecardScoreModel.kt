/*
 * Parcelable scorecard score holder whose max and value default to null, serialised by
 * StockScorecardScoreModelJsonAdapter.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StockScorecardScoreModel(
    val percentage: Boolean?,
    val max: Long? = null,
    val value: Double? = null,
    val key: String?
) : Parcelable
