/*
 * Scorecard sections, each pairing a display title with a type string, and the RED_FLAGS string
 * uses a space rather than an underscore.
 */
package `in`.rensanix.common.datamodel

enum class ScorecardSubType(val title: String, val type: String) {
    PERFORMANCE("Performance", "performance"),
    VALUATION("Valuation", "valuation"),
    GROWTH("Growth", "growth"),
    PROFITABILITY("Profitability", "profitability"),
    GO_PRO_CTA("Go Pro CTA", "go_pro_cta"),
    DIVIDENDS("Dividends", "dividends"),
    COSTS("Costs", "costs"),
    RISK("Risk", "risk"),
    RED_FLAGS("Red Flags", "red flags")
}
