/*
 * Three optional values, each null by default, read by TodayJsonAdapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Today(
    val contribution: Double? = null,
    val name: String? = null,
    val share: Double? = null
)
