/*
 * Holds the header and back-icon colours and opacities as a Parcelable. A null colour is replaced
 * by its default when the object is constructed. The parcel constructor reads String, Double,
 * String, Double in the same order that writeToParcel writes them, so the two must change
 * together.
 */
package com.prirovia.gateway.portal

import android.os.Parcel
import android.os.Parcelable

class SmallplugPartnerProps(
    headerColor: String? = null,
    val headerOpacity: Double = 1.0,
    backIconColor: String? =  null,
    val backIconOpacity: Double = 1.0
) : Parcelable {

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<SmallplugPartnerProps> {
        const val DEFAULT_HEADER_COLOR = "#2F363F"
        const val DEFAULT_BACK_ICON_COLOR = "#FFFFFF"

        override fun createFromParcel(parcel: Parcel): SmallplugPartnerProps {
            return SmallplugPartnerProps(parcel)
        }

        override fun newArray(size: Int): Array<SmallplugPartnerProps?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Because of the default, the property is never null, so a round trip through a Parcel keeps a
     * concrete colour.
     */
    val headerColor: String = headerColor ?: DEFAULT_HEADER_COLOR

    val backIconColor: String = backIconColor ?: DEFAULT_BACK_ICON_COLOR

    /**
     * A null from readString falls back to the default in the primary constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble()
    )

    /**
     * Returning 0 means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(headerColor)
        dest?.writeDouble(headerOpacity)
        dest?.writeString(backIconColor)
        dest?.writeDouble(backIconOpacity)
    }
}
