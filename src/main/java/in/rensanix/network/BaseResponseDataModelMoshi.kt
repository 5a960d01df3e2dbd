package `in`.rensanix.network

import com.squareup.moshi.JsonClass

/** The envelope of the app's API replies: the payload stands under "data". */
@JsonClass(generateAdapter = true)
data class BaseResponseDataModelMoshi<T>(val data: T)
