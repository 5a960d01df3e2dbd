/*
 * Response wrapper holding a required success flag and an optional JSONObject payload.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class NativeAdsModel(
    val success: Boolean,
    val data: JSONObject?
)
