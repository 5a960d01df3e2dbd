/*
 * Fixed set of screens, each carrying a constant pageName string that identifies it.
 */
package `in`.rensanix.socket

sealed class SubscriptionPage(val pageName: String) {
    object PlaceOrderBottomSheet : SubscriptionPage("PlaceOrderBottomSheet")
    object StockWidgetBottomSheet : SubscriptionPage("StockWidgetBottomSheet")
    object Watchlist : SubscriptionPage("Watchlist")
    object BTS : SubscriptionPage("BTS")
    object Basket : SubscriptionPage("Basket")
    /**
     * Name casing is not uniform, as "portfolio" is lowercase while "Watchlist" is capitalised, so
     * match names exactly.
     */
    object Portfolio : SubscriptionPage("portfolio")
    object StockPage : SubscriptionPage("StockPage")
    object Tape : SubscriptionPage("Tape")
    object HomePage : SubscriptionPage("homepage")
    object IndexPage : SubscriptionPage("index")
}
