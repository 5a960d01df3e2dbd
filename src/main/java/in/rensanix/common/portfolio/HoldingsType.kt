/*
 * Lists the holdings scopes, direct or all, each with a label and deep-link key.
 */
package `in`.rensanix.common.portfolio

enum class HoldingsType(val text: String, val deepLinkLabel: String) {
    DIRECT(text = "Direct", deepLinkLabel = "direct"),
    ALL(text = "All", deepLinkLabel = "all")
}
