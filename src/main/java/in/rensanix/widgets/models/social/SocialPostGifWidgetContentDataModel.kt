package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

/** The content of a GIF widget as the server keeps it: the GIF's address. */
@JsonClass(generateAdapter = true)
data class SocialPostGifWidgetContentDataModel(val url: String)
