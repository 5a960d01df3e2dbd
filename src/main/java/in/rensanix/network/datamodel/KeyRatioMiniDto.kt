/*
 * Parcelable, Moshi-serialized record with a required backL string and optional value and shortL
 * that default to null.
 */
package `in`.rensanix.network.datamodel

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
