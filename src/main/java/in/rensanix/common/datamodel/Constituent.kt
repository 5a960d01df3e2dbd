/*
 * Parcelable data holder for a constituent with all-nullable fields, given a generated Moshi JSON
 * adapter.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Constituent(
    val count: Int?,
    val name: String?,
    val score: Double?,
    val sid: String?,
    val ticker: String?,
    val weight: Double?
) : Parcelable
