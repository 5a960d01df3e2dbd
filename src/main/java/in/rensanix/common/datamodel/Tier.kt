/*
 * Parcelable, JSON-mapped tier record of constituents, count, tier number, type and weight, each
 * nullable with a default.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Tier(
    val constituents: List<Constituent>?=   emptyList(),
    val count: Int?=   0,
    val tier: Int?=  0,
    val type: String? = "",
    val weight: Double?= 0.0
):Parcelable
