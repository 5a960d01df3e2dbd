/*
 * Nullable name, contribution and share record, mapped to JSON through a generated adapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Total(
    val contribution: Double? = null,
    val name: String? = null,
    val share: Double? = null
)
