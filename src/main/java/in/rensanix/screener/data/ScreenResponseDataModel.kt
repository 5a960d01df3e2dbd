/*
 * Holds a screener response read through Gson, pairing the filter list and universes with the
 * screened results and config; isAccessRestricted is the only nullable field.
 */
package `in`.rensanix.screener.data

import com.google.gson.annotations.SerializedName

data class ScreenResponseDataModel(
    @SerializedName("isAccessRestricted") val isAccessRestricted: Boolean? = null,
    @SerializedName("filters") val filters: List<FilterDataModel>,
    @SerializedName("screened") val screened: ScreenedResultsDataModel,
    @SerializedName("config") val config: ScreenConfigDataModel,
    @SerializedName("universes") val universes: List<ScreenerUniverseDataModel>
)
