/*
 * Four score kinds, each pairing a display label with a short data key.
 */
package `in`.rensanix.common.portfolio

enum class ScoreType(val text: String, val key: String) {

    VALUATION_SCORE("Valuation Score", "valScr"),
    GROWTH_SCORE("Growth Score", "grwScr"),
    QUALITY_SCORE("Quality Score", "quaScr"),
    MOMENTUM_SCORE("Momentum Score", "momScr")
}
