/*
 * Groups topic items into global, sector and stock lists that can be parcelled and mapped to JSON,
 * and totals their topic and occurrence counts.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoTopics(
    @Json(name = "global")
    val global: ArrayList<TopicItem>? = null,
    @Json(name = "sector")
    val sector: ArrayList<TopicItem>? = null,
    @Json(name = "stock")
    val stock: ArrayList<TopicItem>? = null
) : Parcelable {
    /**
     * Adds the three list sizes, so 2, 1 and 0 give 3; any null list makes its !! throw
     * NullPointerException.
     */
    fun getTotalTopicsCount(): Int {
        return this.global?.size!! + this.sector?.size!! + this.stock?.size!!
    }

    /**
     * Null or empty lists add 0, but inside a non-empty list every item's occurrences must be
     * non-null or the !! throws.
     */
    fun getTotalOccurencesCount(): Int {
        // An empty or null global list contributes 0; otherwise its occurrence sum, e.g. sizes 2
        // and 3 give 5.
        var noOfGlobalOccurences = 0
        if (this.global?.isNotEmpty() == true) {
            noOfGlobalOccurences = this.global?.sumBy { topicItem -> topicItem.occurrences!!.size }!!
        }
        var noOfSectorOccurences = 0
        if (this.sector?.isNotEmpty() == true) {
            noOfSectorOccurences = this.sector?.sumBy { topicItem -> topicItem.occurrences!!.size }!!
        }
        var noOfStockOccurences = 0
        if (this.stock?.isNotEmpty() == true) {
            noOfStockOccurences = this.stock?.sumBy { topicItem -> topicItem.occurrences!!.size }!!
        }
        return (noOfGlobalOccurences + noOfSectorOccurences + noOfStockOccurences)
    }
}
