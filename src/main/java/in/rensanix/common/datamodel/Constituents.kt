package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This model class is used as a wrapper for the list of constituents
 * @param [securities] is the constituents.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Constituents(
        val securities: List<Security>
) : Parcelable
