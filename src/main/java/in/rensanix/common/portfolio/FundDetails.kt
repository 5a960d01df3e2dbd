/*
 * Carries one fund's optional identifiers and start string plus its required info and metrics,
 * decodable from JSON and passable between Android components.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FundDetails(
    val mfId: String? = null,
    val isin: String? = null,
    val info: Info,
    val metrics: Metrics,
    val investedSince: String? = null,
) : Parcelable
