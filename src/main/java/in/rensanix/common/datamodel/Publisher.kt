/*
 * Holds a publisher's optional id, logo and name, mapped to same-named JSON keys and passable as
 * an Android Parcelable.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Publisher(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "name")
    val name: String? = null
) : Parcelable
