/*
 * Maps a label string to an icon resource by exact, case-sensitive match. Several spellings share
 * one icon, and null or unmatched labels get ic_label_default.
 */
package `in`.rensanix.design.helpers

import `in`.rensanix.design.R

object ImageHelper {
    /**
     * When over a nullable String has no null branch, so null falls to else, as does any unlisted
     * spelling such as lowercase "mid cap". Different spellings converge here: "Midcap" and "Mid
     * Cap" both give ic_label_midcap. "Microcap", "Smallcap", "Small Cap" and "Equity Smallcap"
     * all give ic_label_smallcap. "Telecom Services" shares ic_label_communication_services, and
     * "Equity Small & Mid Cap" shares ic_label_large_midcap.
     */
    fun getDrawableRes(label: String?) = when (label) {
        "Large&Midcap" -> R.drawable.ic_label_large_midcap
        "Midcap" -> R.drawable.ic_label_midcap
        "Others" -> R.drawable.ic_label_others
        "Equity Large Cap" -> R.drawable.ic_label_largecap
        "Low Risk" -> R.drawable.ic_label_low_risk
        "Medium Liquidity" -> R.drawable.ic_label_medium_liquidity
        "Consumer Discretionary" -> R.drawable.ic_label_consumer_discretionary
        "Materials" -> R.drawable.ic_label_materials
        "Microcap" -> R.drawable.ic_label_smallcap
        "Mid Cap" -> R.drawable.ic_label_midcap
        "Large Cap" -> R.drawable.ic_label_largecap
        "Moderate Risk" -> R.drawable.ic_label_moderate_risk
        "Largecap" -> R.drawable.ic_label_largecap
        "Low Liquidity" -> R.drawable.ic_label_low_liquidity
        "Equity MultiCap" -> R.drawable.ic_label_multicap
        "Utilities" -> R.drawable.ic_label_utilities
        "Small-size Fund" -> R.drawable.ic_label_small_size_fund
        "Communication Services" -> R.drawable.ic_label_communication_services
        "Smallcap" -> R.drawable.ic_label_smallcap
        "Equity Large & Mid Cap" -> R.drawable.ic_label_large_midcap
        "Health Care" -> R.drawable.ic_label_health_care
        "ETF" -> R.drawable.ic_label_etf
        "Debt" -> R.drawable.ic_label_debt
        "Gold" -> R.drawable.ic_label_gold
        "Index" -> R.drawable.ic_label_index
        "Financials" -> R.drawable.ic_label_financials
        "Small Cap" -> R.drawable.ic_label_smallcap
        "Mid-size Fund" -> R.drawable.ic_label_mid_size_fund
        "Multicap" -> R.drawable.ic_label_multicap
        "Real Estate" -> R.drawable.ic_label_real_estate
        "Sectoral" -> R.drawable.ic_label_sectoral
        "High Liquidity" -> R.drawable.ic_label_high_liquidity
        "Telecom Services" -> R.drawable.ic_label_communication_services
        "Thematic" -> R.drawable.ic_label_thematic
        "High Risk" -> R.drawable.ic_label_high_risk
        "Unknown" -> R.drawable.ic_label_unknown
        "Equity Small & Mid Cap" -> R.drawable.ic_label_large_midcap
        "Large-size Fund" -> R.drawable.ic_label_large_size_fund
        "Information Technology" -> R.drawable.ic_label_information_technology
        "Industrials" -> R.drawable.ic_label_industrials
        "Equity Smallcap" -> R.drawable.ic_label_smallcap
        "Consumer Staples" -> R.drawable.ic_label_consumer_staples
        "Energy" -> R.drawable.ic_label_energy
        else -> R.drawable.ic_label_default
    }
}
