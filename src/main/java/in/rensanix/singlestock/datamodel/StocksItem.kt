/*
 * Holds a stock id, an optional initial price and a display ticker name, and makes them Parcelable
 * by hand: writeToParcel writes the fields in an order that Creator.createFromParcel must read
 * back in exactly the same order.
 */
package `in`.rensanix.singlestock.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StocksItem(
        @SerializedName("sid")
        val sid: String? = null,
        @SerializedName("initialPrice")
        val initialPrice: Double? = null,
        var tickerName: String = ""
) : Parcelable {

    /**
     * Falls back to sid when tickerName is empty, and throws if sid is null at that point.
     */
    fun getStockName() = if (tickerName.isEmpty()) sid!! else tickerName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sid)
        // presence flag followed by the value
        if (initialPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(initialPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tickerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StocksItem> {
        override fun createFromParcel(parcel: Parcel): StocksItem {
            // Reads sid, then the presence flag and the price, then tickerName, matching the write
            // order; tickerName is never written as null, so its read is asserted non-null.
            return StocksItem(
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StocksItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StocksItem> = Creator()
    }
}
