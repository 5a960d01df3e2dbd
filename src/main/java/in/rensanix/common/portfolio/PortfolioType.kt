/*
 * Two portfolio types, each with identical text and displayText strings.
 */
package `in`.rensanix.common.portfolio

enum class PortfolioType(val text: String, val displayText: String) {
    CURRENT("Current", "Current"),
    INVESTED("Invested", "Invested")
}
