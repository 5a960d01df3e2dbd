/*
 * Two nullable flags for whether bb and insider deal data exist.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class DealsExistsResponseModel(
    @SerializedName("bb") val isBBAvailable: Boolean?,
    @SerializedName("insider") val isInsiderAvailable: Boolean?
)
