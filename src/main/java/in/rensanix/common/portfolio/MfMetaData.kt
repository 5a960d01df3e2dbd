/*
 * Holds one nullable string, pan, read and written as JSON through Moshi.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfMetaData(
    val pan : String?
)
