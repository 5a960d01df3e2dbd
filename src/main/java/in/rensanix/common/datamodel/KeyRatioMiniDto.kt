/*
 * Parcelable key ratio summary whose value and shortL default to null when omitted.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KeyRatioMiniDto(
    val backL: String,
    val value: Double? = null,
    val shortL: String? = null
) : Parcelable
