package `in`.rensanix.widgets.models.social.image

import com.squareup.moshi.JsonClass

/** The content of an image widget as the server keeps it: the uploaded image's address. */
@JsonClass(generateAdapter = true)
data class SocialPostImageWidgetContentDataNetworkModel(val url: String)
