/*
 * Broker description that Moshi reads from JSON through a generated adapter. Because it is
 * Parcelable, it can be passed in Android bundles.
 */
package `in`.rensanix.common

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RensanixBrokerConfig(
    @Json(name = "brokerDisplayName")
    val brokerDisplayName: String,
    @Json(name = "brokerShortName")
    val brokerShortName: String,
    @Json(name = "disabledInRensanix")
    val disabledInRensanix: Boolean,
    @Json(name = "broker")
    var broker: String
) : Parcelable
