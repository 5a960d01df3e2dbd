/*
 * Groups four required AssetTypeDataModel values; Moshi generates its adapter, mapping
 * stockMFSynced to the JSON key stockMfSynced.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTypeDataModel(
    val loggedOut: AssetTypeDataModel,
    val stockSynced: AssetTypeDataModel,
    val mfSynced: AssetTypeDataModel,
    @Json(name = "stockMfSynced") val stockMFSynced: AssetTypeDataModel
)
