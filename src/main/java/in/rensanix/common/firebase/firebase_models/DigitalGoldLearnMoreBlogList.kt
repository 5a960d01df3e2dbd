/*
 * Holds one blog entry's fields; none is nullable or defaulted, so an adapter must supply all six.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalGoldLearnMoreBlogList(
    val dateOfPublish: String,
    val isVideo: Boolean,
    val readTimeMin: Int,
    val title: String,
    val url: String,
    val videoTag: String
)
