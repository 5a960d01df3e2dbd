/*
 * Holds the single required status string of a JSON status response.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailStatusResponse(
    val status: String

)
