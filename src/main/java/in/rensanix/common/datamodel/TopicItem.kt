/*
 * Four optional values, each null by default, mapped to their JSON keys through @Json, handled by
 * TopicItemJsonAdapter, and made Parcelable through @Parcelize.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopicItem(
    @Json(name = "occurrences") val occurrences: List<Float>? = null,
    @Json(name = "word") val word: String? = null,
    @Json(name = "sid") val sid: String? = null,
    @Json(name = "sector") val sector: String? = null
) : Parcelable
