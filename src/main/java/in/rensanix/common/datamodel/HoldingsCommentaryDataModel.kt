/*
 * Pairs a greeting with a message, both non-null strings with no default values.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HoldingsCommentaryDataModel(val greeting: String,
                                       val message: String)
