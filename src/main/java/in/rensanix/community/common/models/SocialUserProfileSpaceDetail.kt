/*
 * Moshi-serialized value for one space entry (id, name, nullable dpUrl, deleted flag, optional
 * premium flag) plus two plan-name string constants.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserProfileSpaceDetail(
    val id: String,
    val name: String,
    val dpUrl: String?,
    val deleted: Boolean,
    val premium: Boolean? = null,
) {
    companion object {
        const val PLAN_BASIC = "basic"
        const val PLAN_PREMIUM = "premium"
    }
}
