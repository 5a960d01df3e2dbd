/*
 * Holds a name and sid; IndexJsonAdapter reads and writes it as JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Index(
        val name: String,
        val sid: String
)
