/*
 * Holds one recent event of a stock, with its JSON keys fixed by @Json, and supplies the
 * item_single_stock_recent_event layout through BaseViewModel's layoutRes.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

/**
 * Defaults apply only to absent keys; an explicit JSON null still yields null for the nullable
 * fields.
 */
@JsonClass(generateAdapter = true)
data class SingleStockRecentEventDatModel(
    @Json(name = "title")val title: String = "",
    @Json(name = "desc")val desc: String? = "",
    @Json(name = "date")val date: String = "",
    @Json(name = "type")val type: String = "",
    @Json(name = "subType")val subType: String? = "—",
    @Json(name = "value")val value: String? = "",
    @Json(name = "attachement")val attachement: String? = null,
    @Json(name = "ticker")val ticker: String? = null,
) : BaseViewModel{
    override val layoutRes: Int get() = R.layout.item_single_stock_recent_event
}
