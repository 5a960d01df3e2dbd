/*
 * Lists the pages a subscription can belong to, each a single object with a fixed pageName. The
 * strings mix case, for example "homepage" and "StockPage", so they must be compared exactly.
 * Because the class is sealed, a when over its objects needs no else branch.
 */
package `in`.rensanix.ttsocket.models

sealed class SubscriptionPage(val pageName: String) {
    object HomePage : SubscriptionPage("homepage")
    object IndexPage : SubscriptionPage("index")
    object StockPage : SubscriptionPage("StockPage")
    object BTS : SubscriptionPage("BTS")
    object Portfolio : SubscriptionPage("portfolio")
    object Tape : SubscriptionPage("Tape")
    object PortfolioWidget : SubscriptionPage("PortfolioWidget")
    object Basket : SubscriptionPage("Basket")
    object Watchlist : SubscriptionPage("Watchlist")
    object StockWidgetBottomSheet : SubscriptionPage("StockWidgetBottomSheet")
    object PlaceOrderBottomSheet : SubscriptionPage("PlaceOrderBottomSheet")
}
