package `in`.rensanix.common.portfolio

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The asset management company of a fund.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Amc(
    val name: String? = null,
) : Parcelable
