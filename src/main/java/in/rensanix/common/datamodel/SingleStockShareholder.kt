/*
 * Holds one shareholder commentary item read from JSON; mood is required, and the three text
 * fields default to empty strings.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

@JsonClass(generateAdapter = true)
data class SingleStockShareholder(
    val title: String = "",
    val description: String = "",
    val message: String = "",
    val mood: String
) : BaseViewModel {
    override val layoutRes: Int get() = R.layout.commentary_viewholder
}
