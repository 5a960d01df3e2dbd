/*
 * Gson maps shareholding percentages from short JSON keys onto named holder categories, such as
 * pledged and unpledged promoter stakes, funds, institutions and retail investors; every field is
 * nullable, so a key missing from the JSON leaves its field null.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockShareHoldingData (
        @SerializedName("plPctT")
        val promoterHoldingPledged: Float?,

        @SerializedName("uPlPctT")
        val promoterHoldingUnPledged: Float?,

        @SerializedName("mfPctT")
        val mutualFundHoldings: Float?,

        @SerializedName("isPctT")
        val insuranceFirmHoldings: Float?,

        @SerializedName("othExInsDiPctT")
        val othersDomesticInstitutionHoldings: Float?,

        @SerializedName("fiPctT")
        val foreignInstitutionsHoldings: Float?,

        @SerializedName("rhPctT")
        val retailInvestorsHoldings: Float?,

        @SerializedName("othPctT")
        val otherPartiesHoldings: Float?
)
