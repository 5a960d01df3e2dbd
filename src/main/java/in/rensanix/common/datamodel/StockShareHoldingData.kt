package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with no default, so a payload missing any key still decodes; the JSON
 * names are the short server keys, and renaming one here breaks the matching adapter.
 */
@JsonClass(generateAdapter = true)
data class StockShareHoldingData(
    @Json(name = "plPctT") val promoterHoldingPledged: Float?, // Promoters holding (pledged)
    @Json(name = "uPlPctT") val promoterHoldingUnPledged: Float?, // Promoters holding (non pledged)
    @Json(name = "mfPctT") val mutualFundHoldings: Float?, // Mutual funds holdings
    @Json(name = "isPctT") val insuranceFirmHoldings: Float?, // Insurance firms
    @Json(name = "othExInsDiPctT") val othersDomesticInstitutionHoldings: Float?, // Others (Domestic institutions)
    @Json(name = "fiPctT") val foreignInstitutionsHoldings: Float?, // Foreign Institutions
    @Json(name = "rhPctT") val retailInvestorsHoldings: Float?, // Retail investors
    @Json(name = "othPctT") val otherPartiesHoldings: Float? // Others
)
