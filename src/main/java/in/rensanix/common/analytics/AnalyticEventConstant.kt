/*
 * Groups analytics event categories as nested singleton objects inside a class that has no members
 * of its own. Each object has no members and is referenced by a qualified name, for example
 * AnalyticEventConstant.LoginEvent.
 */
package `in`.rensanix.common.analytics

class AnalyticEventConstant {

    /**
     * Nested objects need no AnalyticEventConstant instance; each one is a single shared instance
     * reached through the class name.
     */
    object HomepageEvents{}

    object AccountEvents{}

    object ScreenerEvent{}

    object AssetPageEvent{}

    object OnBoardingEvent{}

    object PhoneCollectionFlow{}

    object PricingEvent{}

    object PlacedOrderEvents{}

    object LoginEvent{}

    object MMIEvent{}

    object SecurityEvents{}

    object StockDealsEvent{}

    object ProductSwitcherEvents{}

    object StockScorecardEvent{}

    object BtsEvent{}

    object ForceUpdateScreenEvents{}

    object WatchlistEvent{}

    object PortfolioEvent{}

    object BottomNavEvents{}

    object PriroviaEvents{}

    object PriroviaHomepageEvents{}

    object AnnouncementEvents{}

    object NotificationEvents{}

    object InAppBrowserOpenEvents{}
}
