/*
 * Describes a fund's scheme, Amc value, size, sector and sub-sector, with optional option, plan
 * and slug, decodable from JSON and parcelable.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Info(
    val scheme: String,
    val amc: Amc,
    val aum: String,
    val sector: String,
    val subSector: String,
    val option: String? = null,
    val plan: String? = null,
    val slug: String? = null,
) : Parcelable
