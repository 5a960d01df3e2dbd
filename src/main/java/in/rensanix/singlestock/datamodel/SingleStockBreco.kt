/*
 * Holds only the percBuyReco value, which stays null when unset.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockBreco(
    @SerializedName("percBuyReco") val breco: Double? = null
)
