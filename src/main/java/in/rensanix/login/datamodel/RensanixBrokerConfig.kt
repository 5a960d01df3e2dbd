/*
 * Holds one broker's display and short names, platform and login URLs and two flags. Moshi's
 * generated adapter builds it from JSON using the @Json keys, and Parcelable lets Android
 * components pass it to each other. writeToParcel and Creator.createFromParcel must handle the
 * seven fields in the same order and with the same types. The runtime finds the Creator through
 * the static CREATOR field.
 */
package `in`.rensanix.login.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RensanixBrokerConfig(
    @Json(name = "brokerDisplayName") val brokerDisplayName: String,
    @Json(name = "brokerShortName") val brokerShortName: String,
    @Json(name = "platformURL") val platformURL: String,
    @Json(name = "disabledInRensanix") val disabledInRensanix: Boolean,
    @Json(name = "allowSessionExtension") val allowSessionExtension: Boolean,
    @Json(name = "baseLoginURL") val baseLoginURL: String,
    @Json(name = "broker") var broker: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brokerDisplayName)
        parcel.writeString(brokerShortName)
        parcel.writeString(platformURL)
        // Each Boolean is written as 1 or 0. createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (disabledInRensanix) 1 else 0)
        parcel.writeInt(if (allowSessionExtension) 1 else 0)
        parcel.writeString(baseLoginURL)
        parcel.writeString(broker)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RensanixBrokerConfig> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them. Each !! asserts a non-null
         * string, matching the non-null constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): RensanixBrokerConfig {
            return RensanixBrokerConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RensanixBrokerConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RensanixBrokerConfig> = Creator()
    }
}
