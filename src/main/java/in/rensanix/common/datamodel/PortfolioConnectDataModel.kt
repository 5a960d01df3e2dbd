/*
 * Holds mutable, nullable web and mobile DeviceTypeDataModel values for JSON conversion.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioConnectDataModel(
    var web: DeviceTypeDataModel?,
    var mobile: DeviceTypeDataModel?
)
