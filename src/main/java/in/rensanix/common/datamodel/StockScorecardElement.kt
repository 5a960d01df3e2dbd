/*
 * Holds one scorecard entry with all-nullable fields, several defaulting to null. A
 * Moshi-generated adapter reads it from JSON, it travels between Android components as a
 * Parcelable, and lists render it through its BaseViewModel layout.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StockScorecardElement(
  val type: String?,
  val title: String?,
  val description: String? = null,
  val flag: String? = null,
  val display: Boolean?,
  val score: StockScorecardScoreModel? = null,
  val source: StockScorecardScoreModel? = null,
  val key: String?,
  val value: Int?
): Parcelable, BaseViewModel {
  override val layoutRes: Int
    get() = R.layout.item_scorecard_element
}
