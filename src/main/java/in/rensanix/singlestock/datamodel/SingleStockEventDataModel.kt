/*
 * Holds the JSON shapes of four kinds of stock event (dividends, corporate actions, announcements
 * and legal orders) under one sealed parent, so a when over the parent can cover every kind
 * without an else branch. Gson fills each property from the key named in its SerializedName
 * annotation.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

sealed class SingleStockEventDataModel {
    /**
     * Has the same fields as the corporate action model; only the default for value differs, a
     * dash here instead of null.
     */
    data class SingleStockDividendDataModel(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subType")
        val subType: String = "",
        @SerializedName("exDate")
        val exDate: String = "",
        @SerializedName("value")
        val value: String? = "-",
        @SerializedName("ticker")
        val ticker: String? = null,
    ): SingleStockEventDataModel()

    data class SingleStockCorpActionDataModel(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subType")
        val subType: String = "",
        @SerializedName("exDate")
        val exDate: String = "",
        @SerializedName("value")
        val value: String? = null,
        @SerializedName("ticker")
        val ticker: String? = null
    ): SingleStockEventDataModel()

    /**
     * The attachment property is read from the key attachement, so a rename must keep that exact
     * key.
     */
    data class SingleStockAnnouncementsDataModel(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("subject")
        val subject: String = "",
        @SerializedName("broadcastTime")
        val broadcastTime: String = "",
        @SerializedName("attachement")
        val attachment: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("ticker")
        val ticker: String? = null
    ): SingleStockEventDataModel()

    /**
     * Every field here is nullable, and keys differ from property names: caseNo maps to caseNumber
     * and desc to description.
     */
    data class SingleStockLegalOrderDataModel(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("caseNo")
        val caseNumber: String? = null,
        @SerializedName("orderDate")
        val orderDate: String? = null,
        @SerializedName("desc")
        val description: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("source")
        val source: String? = null
    ): SingleStockEventDataModel()
}
