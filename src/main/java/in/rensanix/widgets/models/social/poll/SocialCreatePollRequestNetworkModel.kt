/*
 * Poll creation request holding the question, answer options, seconds until expiry and rich
 * content keyed by string, all non-null.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel

@JsonClass(generateAdapter = true)
data class SocialCreatePollRequestNetworkModel(
    val question: String,
    val options: List<String>,
    val secondsToExpiry: Long,
    val richContent: Map<String, PostRichContentNetworkModel>
)
