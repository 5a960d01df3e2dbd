package `in`.rensanix.common.gateway

import com.squareup.moshi.JsonClass

/** Wraps a single token under the JSON key token. */
@JsonClass(generateAdapter = true)
data class RequestTokenDataModel(
    val token: String
)
