/*
 * Top-level Gson response for an index, pairing its sid and ticker with its constituent rows.
 */
package `in`.rensanix.index.constituent.repo

import com.google.gson.annotations.SerializedName

data class ConstituentsResponseModel(
    @SerializedName("sid")
    val sid: String?,

    @SerializedName("ticker")
    val ticker: String?,

    @SerializedName("constituents")
    val constituentsList: List<ConstituentModel> = emptyList()

)
