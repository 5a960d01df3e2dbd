/*
 * Carries a topic word with its occurrence values, a stock id and a sector, filled by Gson and
 * passed between Android components through a hand-written Parcelable. The occurrence list is
 * written as a presence flag, a count and the floats, followed by the three strings.
 * createFromParcel reads them back in that exact order, so a field change must be mirrored in both
 * methods.
 */
package `in`.rensanix.singlestock.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicItem(@SerializedName("occurrences") val occurrences: List<Float>? = null,
                     @SerializedName("word") val word: String? = null,
                     @SerializedName("sid") val sid: String? = null,
                     @SerializedName("sector") val sector: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and the values
        if (occurrences != null) {
            parcel.writeInt(1)
            parcel.writeInt(occurrences.size)
            for (occurrence in occurrences) {
                parcel.writeFloat(occurrence)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(word)
        parcel.writeString(sid)
        parcel.writeString(sector)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TopicItem> {
        override fun createFromParcel(parcel: Parcel): TopicItem {
            val occurrences: ArrayList<Float>?
            if (parcel.readInt() != 0) {
                // The count decides how many floats are read, so a list written with size 0 comes
                // back as an empty list rather than null.
                var count = parcel.readInt()
                occurrences = ArrayList(count)
                while (count != 0) {
                    occurrences.add(parcel.readFloat())
                    count--
                }
            } else {
                occurrences = null
            }
            // The strings are read in the order they were written: word, sid, sector.
            return TopicItem(
                occurrences,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicItem> = Creator()
    }
}
