/*
 * Holds five required strings describing one fund, read and written as the meta object.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
        val mfId: String,
        val isin: String,
        val name: String,
        val fullName: String,
        val option: String
)
