/*
 * JSON-mapped plan record; every field, including integer access, is required.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPlan(
    val access: Int,
    val id: String,
    val name: String,
    val referenceId: String
)
