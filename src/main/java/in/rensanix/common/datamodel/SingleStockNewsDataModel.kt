/*
 * Holds one stock news item whose text fields are all optional while stock is required, and as a
 * BaseViewModel names the layout that displays it.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

@JsonClass(generateAdapter = true)
data class SingleStockNewsDataModel(
  val publisher: String? = null,
  val link: String? = null,
  val date: String? = null,
  val headline: String? = null,
  val summary: String? = null,
  val imageUrl: String? = null,
  val status: String? = null,
  val stock: StockInitialPrice,
) : BaseViewModel {
  override val layoutRes: Int
    get() = R.layout.overview_news_viewholder
}
