/*
 * Parcelable JSON model. An absent name or category defaults to unnamed and an absent visible to
 * true, while iconUrl and summary may be null.
 */
package `in`.rensanix.auth.userprofile

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SocialProfileTopicItemNetworkModel(
    val id: String,
    val name: String = "unnamed",
    val category: String = "unnamed",
    val iconUrl: String?,
    val summary: String?,
    val visible: Boolean = true
) : Parcelable
