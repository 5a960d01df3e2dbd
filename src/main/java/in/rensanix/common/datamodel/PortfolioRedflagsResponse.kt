/*
 * Holds a user's identifier, summary and red flags, with red flags defaulting to empty.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioRedflagsResponse(

	val userId: String,

	val summary: Summary,

	var redflags: List<Redflags> = emptyList(),
)
