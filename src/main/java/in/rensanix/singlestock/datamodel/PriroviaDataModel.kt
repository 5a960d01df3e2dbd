package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.BrokerRegistry
import `in`.rensanix.auth.userprofile.UserState

data class PriroviaDataModel(
    @SerializedName("scid")
    val priroviaId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("publisherName")
    val publisherName: String,

    @SerializedName("cagr")
    val cagr: Double,

    @SerializedName("weight")
    val weight: Double
) {
    /**
     * Builds the image address from priroviaId alone, in the 80 size folder.
     */
    fun geImageUrl(): String = "https://assets.prirovia.com/images/smallcases/80/${priroviaId}.png"

    /**
     * Falls back to the prirovia site when no broker is connected, the registry has no configs,
     * or no config matches the connected broker.
     */
    val url: String
        get() = (UserState.connectedBrokerName?.let { connectedBrokerName ->
            BrokerRegistry.getBrokerConfigs()?.find {
                it.broker == connectedBrokerName
                }?.platformURL
                ?: "https://www.prirovia.com"
        } ?: "https://www.prirovia.com") +  "/prirovia/${priroviaId}"

}
