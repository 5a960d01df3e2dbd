/*
 * Holds a socket update as an optional channel response list, error and OkHttp response, all null
 * by default.
 */
package `in`.rensanix.community.posts.common.models

import `in`.rensanix.community.Channels
import okhttp3.Response

data class SocialPostSocketUpdate(
    val model: Channels.ResponseList? = null,
    val exception: Throwable? = null,
    val response: Response? = null
)
