package `in`.rensanix.design.helpers

import `in`.rensanix.design.R

/**
 * Maps category labels to icons. Several spellings share one drawable, for example "Mid Cap" and
 * "Midcap".
 */
object ImageHelper {
    /**
     * Matching is exact and case-sensitive. Null, unlisted labels and spelling variants all fall
     * to the else drawable.
     */
    fun getDrawableRes(label: String?) = when (label) {
        "Large&Midcap" -> R.drawable.L
        "Midcap" -> R.drawable.S
        "Others" -> R.drawable.X
        "Equity Large Cap" -> R.drawable.M
        "Low Risk" -> R.drawable.P
        "Medium Liquidity" -> R.drawable.R
        "Consumer Discretionary" -> R.drawable.v
        "Materials" -> R.drawable.Q
        "Microcap" -> R.drawable.e0
        "Mid Cap" -> R.drawable.S
        "Large Cap" -> R.drawable.M
        "Moderate Risk" -> R.drawable.T
        "Largecap" -> R.drawable.M
        "Low Liquidity" -> R.drawable.O
        "Equity MultiCap" -> R.drawable.U
        "Utilities" -> R.drawable.j0
        "Small-size Fund" -> R.drawable.c
        "Communication Services" -> R.drawable.u
        "Smallcap" -> R.drawable.e0
        "Equity Large & Mid Cap" -> R.drawable.L
        "Health Care" -> R.drawable.C
        "ETF" -> R.drawable.z
        "Debt" -> R.drawable.x
        "Gold" -> R.drawable.B
        "Index" -> R.drawable.F
        "Financials" -> R.drawable.A
        "Small Cap" -> R.drawable.e0
        "Mid-size Fund" -> R.drawable.b
        "Multicap" -> R.drawable.U
        "Real Estate" -> R.drawable.b0
        "Sectoral" -> R.drawable.c0
        "High Liquidity" -> R.drawable.D
        "Telecom Services" -> R.drawable.u
        "Thematic" -> R.drawable.f0
        "High Risk" -> R.drawable.E
        "Unknown" -> R.drawable.i0
        "Equity Small & Mid Cap" -> R.drawable.L
        "Large-size Fund" -> R.drawable.a
        "Information Technology" -> R.drawable.J
        "Industrials" -> R.drawable.G
        "Equity Smallcap" -> R.drawable.e0
        "Consumer Staples" -> R.drawable.w
        "Energy" -> R.drawable.y
        else -> R.drawable.Y
    }
}
