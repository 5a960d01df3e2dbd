/*
 * Holds one scorecard entry that Moshi parses from JSON and that can be passed as a Parcelable.
 * Through BaseViewModel it also serves as a list item.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StockScorecardDataModel(
    val name: String?,
    val tag: String?,
    val type: String? = null,
    val description: String? = "",
    val colour: String? = null,
    val score: StockScorecardScoreModel? = null,
    val rank: Int? = null,
    val peers: Int? = null,
    val locked: Boolean?,
    val callout: StockScorecardCalloutModel? = null,
    val comment: String?,
    val stack: Int?,
    val elements: List<StockScorecardElement>? = emptyList()
) : Parcelable, BaseViewModel {

    /**
     * Every entry uses the same generic scorecard layout, whatever its type or stack value.
     */
    override val layoutRes: Int
        get() = R.layout.scorecard_generic_item
}
