/*
 * Holds the doubles multiple and premium; @Parcelize makes it Parcelable, and Moshi handles its
 * JSON.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsightsBenchmark(
    val multiple: Double, val premium: Double
) : Parcelable
