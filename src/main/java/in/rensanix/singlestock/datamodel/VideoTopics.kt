/*
 * Holds three optional lists of TopicItem, read by Gson from the JSON keys global, sector and
 * stock, and counts topics and occurrences across them. It is Parcelable: writeToParcel writes the
 * lists in the fixed order global, sector, stock, each as a presence flag followed, when present,
 * by its size and items. createFromParcel reads them back in that same order, so the two methods
 * must change together. Items go through TopicItem's own writeToParcel and CREATOR.
 */
package `in`.rensanix.singlestock.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoTopics(
        @SerializedName("global")
        val global: ArrayList<TopicItem>? = null,
        @SerializedName("sector")
        val sector: ArrayList<TopicItem>? = null,
        @SerializedName("stock")
        val stock: ArrayList<TopicItem>? = null) : Parcelable
{
    // Sums the sizes of each item's occurrences list over all three lists; a null or empty list
    // adds nothing, but an item whose occurrences is null throws.
    fun getTotalOccurencesCount(): Int
    {
        // With 2 global items of 3 and 4 occurrences and no other lists, this returns 7.
        var total = 0 // starts at 0, so the result is the total number of occurrences
        if (global.isNullOrEmpty().not())
            total += global?.map { it.occurrences!!.size }?.sum() ?: 0
        if (sector.isNullOrEmpty().not())
            total = total.plus(sector?.map { it.occurrences!!.size }?.sum() ?: 0)
        if (stock.isNullOrEmpty().not())
            total = total.plus(stock?.map { it.occurrences!!.size }?.sum() ?: 0)
        return total
    }

    fun getTotalTopicsCount(): Int
    {
        // All three lists must be non-null here, otherwise this throws; with 2 global, 0 sector
        // and 5 stock items it returns 7.
        return global!!.size + sector!!.size + stock!!.size
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Flag 1 means a list follows and flag 0 means null, so null and empty stay distinct: a
        // null global and an empty sector write 0, then 1 and 0.
        if (global != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(global.size)
            for (globalItem in global)
            {
                globalItem.writeToParcel(parcel, 0)
            }
        }
        else
        {
            parcel.writeInt(0)
        }
        if (sector != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(sector.size)
            for (sectorItem in sector)
            {
                sectorItem.writeToParcel(parcel, 0)
            }
        }
        else
        {
            parcel.writeInt(0)
        }
        if (stock != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(stock.size)
            for (stockItem in stock)
            {
                stockItem.writeToParcel(parcel, 0)
            }
        }
        else
        {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    // Named CREATOR because Android reads that static field to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<VideoTopics> {
        override fun createFromParcel(parcel: Parcel): VideoTopics
        {
            var global: ArrayList<TopicItem>? = null
            // A nonzero flag means a size and that many items follow; zero leaves the list null.
            if (parcel.readInt() != 0)
            {
                val listSize = parcel.readInt()
                global = ArrayList(listSize)
                for (i in 0 until listSize)
                {
                    global.add(TopicItem.CREATOR.createFromParcel(parcel) as TopicItem)
                }
            }
            var sector: ArrayList<TopicItem>? = null
            if (parcel.readInt() != 0)
            {
                val listSize = parcel.readInt()
                sector = ArrayList(listSize)
                for (i in 0 until listSize)
                {
                    sector.add(TopicItem.CREATOR.createFromParcel(parcel) as TopicItem)
                }
            }
            var stock: ArrayList<TopicItem>? = null
            if (parcel.readInt() != 0)
            {
                val listSize = parcel.readInt()
                stock = ArrayList(listSize)
                for (i in 0 until listSize)
                {
                    stock.add(TopicItem.CREATOR.createFromParcel(parcel) as TopicItem)
                }
            }
            return VideoTopics(global, sector, stock)
        }

        override fun newArray(size: Int): Array<VideoTopics?>
        {
            return arrayOfNulls(size)
        }
    }

}
