/*
 * Holds an index's sid, name, required indvlty and optional indpe, which defaults to null when
 * absent.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsightsIndex(
    val sid: String,
    val name: String,
    val indpe: Double? = null,
    val indvlty: Double
) : Parcelable
