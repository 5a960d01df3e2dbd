/*
 * Carries one shareholder commentary entry read from JSON and maps it to the commentary view
 * holder layout through LayoutProvider.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

data class SingleStockShareholder(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("mood")
        val mood: String
): LayoutProvider {
    override val layoutRes: Int get() = R.layout.commentary_viewholder
}
