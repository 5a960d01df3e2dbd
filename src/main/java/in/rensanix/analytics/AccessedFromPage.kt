/*
 * Maps the screen a user is on to a fixed analytics page identifier. Each constant carries a
 * display name and a lowercase hyphenated slug, and only the slug leaves the enum, through
 * getPage. Callers pass a Fragment to PageResolver.fromFragment, which runs an ordered type check
 * and returns the first matching constant, falling back to PAGE_BTS. Callers then read the slug
 * from the result. No state is shared, and the whole mapping is fixed at compile time.
 */
package `in`.rensanix.analytics

import androidx.fragment.app.Fragment
import `in`.rensanix.account.settings.SettingsFragment
import `in`.rensanix.basket.BasketFragment
import `in`.rensanix.basket.bottomsheet.SuccessfulOrderBottomSheet
import `in`.rensanix.etf.base.EtfBaseFragment
import `in`.rensanix.etf.events.EtfEventsFragment
import `in`.rensanix.etf.news.EtfNewsFragment
import `in`.rensanix.etf.overview.EtfOverviewFragment
import `in`.rensanix.etf.peers.EtfPeersFragment
import `in`.rensanix.homepagev2.ui.HomePageV2Fragment
import `in`.rensanix.index.base.IndexBaseFragment
import `in`.rensanix.index.constituent.ui.IndexConstituentsFragment
import `in`.rensanix.index.etf.IndexEtfFragment
import `in`.rensanix.index.events.IndexEventsFragment
import `in`.rensanix.index.news.IndexNewsFragment
import `in`.rensanix.index.overview.ui.IndexOverviewFragment
import `in`.rensanix.mmi.MMIFragment
import `in`.rensanix.mutualfunds.base.MFBaseFragment
import `in`.rensanix.mutualfunds.fundmanager.perfomance.MfFundManagerPerformanceFragment
import `in`.rensanix.mutualfunds.fundmanager.ui.MfFundManagerFragment
import `in`.rensanix.mutualfunds.opinions.ui.MfOpinionsFragment
import `in`.rensanix.mutualfunds.overview.MfOverviewFragment
import `in`.rensanix.mutualfunds.peers.MFPeersFragment
import `in`.rensanix.mutualfunds.portfolio.MFPortfolioFragment
import `in`.rensanix.portfolio.PortfolioFragment
import `in`.rensanix.pricing.pricing.PricingPlanFragment
import `in`.rensanix.screener.ScreenerFragment
import `in`.rensanix.singlestock.SingleStockFragment
import `in`.rensanix.singlestock.events.EventsFragment
import `in`.rensanix.singlestock.financials.FinancialsFragment
import `in`.rensanix.singlestock.forecast.SingleStockForecastFragment
import `in`.rensanix.singlestock.holdings.SingleStockHoldingsFragment
import `in`.rensanix.singlestock.news.SingleStockNewsFragment
import `in`.rensanix.singlestock.overview.SingleStockOverviewFragment
import `in`.rensanix.singlestock.peers.SingleStockPeersFragment
import `in`.rensanix.singlestock.search.StockSearchFragment
import `in`.rensanix.stockdeals.StockDealsFragment
import `in`.rensanix.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.watchlist.WatchlistFragment
import `in`.rensanix.accounts.AccountFragment

/**
 * The display name and the slug are set independently rather than derived from each other.
 * PAGE_PRICING pairs "Pricing" with "pricing-page", and PAGE_MMI pairs "MMI Home" with "mmi", so
 * each new entry needs both chosen by hand.
 */
enum class AccessedFromPage(
    private val pageName: String,
    private val page: String
) {
    PAGE_HOMEPAGE("Homepage", "homepage"),
    PAGE_SETTINGS("Settings", "settings"),
    PAGE_PRICING("Pricing", "pricing-page"),
    /**
     * PAGE_MEMBERSHIP has no branch in fromFragment, so it is obtained only by naming the constant
     * directly.
     */
    PAGE_MEMBERSHIP("Membership", "membership"),
    PAGE_ACCOUNT("Account", "accounts-page"),
    PAGE_MMI("MMI Home", "mmi"),
    PAGE_SEARCH("Search", "search"),
    PAGE_STOCK_OVERVIEW("Stock overview", "stock-overview"),
    PAGE_STOCK_FORECAST("Stock forecast", "stock-forecast"),
    PAGE_STOCK_HOLDINGS("Stock holdings", "stock-holdings"),
    PAGE_STOCK_FINANCIALS("Stock financials", "stock-financials"),
    PAGE_STOCK_EVENTS("Stock events", "stock-events"),
    PAGE_STOCK_PEERS("Stock peers", "stock-peers"),
    PAGE_STOCK_NEWS("Stock news", "stock-news"),
    /**
     * Returned for a SingleStockFragment only when none of the seven stock tab checks above it
     * matched.
     */
    PAGE_STOCK("Stock tab", "stock-tab"),
    PAGE_SCREENER("Screener", "screener"),
    PAGE_ETF_OVERVIEW("ETF overview", "etf-overview"),
    PAGE_ETF_EVENTS("ETF events", "etf-events"),
    PAGE_ETF_NEWS("ETF news", "etf-news"),
    PAGE_ETF_PEERS("ETF peers", "etf-peers"),
    PAGE_ETF("ETF tab", "etf-tab"),
    PAGE_INDEX_OVERVIEW("Index overview", "index-overview"),
    PAGE_INDEX_CONSTITUENTS("Index constituents", "index-constituents"),
    PAGE_INDEX_ETFS("Index etfs", "index-etfs"),
    PAGE_INDEX_NEWS("Index news", "index-news"),
    PAGE_INDEX_EVENTS("Index events", "index-events"),
    PAGE_INDEX("Index tab", "index-tab"),
    PAGE_MF_OVERVIEW("MF overview", "mf-overview"),
    PAGE_MF_PEERS("MF peers", "mf-peers"),
    PAGE_MF_PORTFOLIO("MF portfolio", "mf-portfolio"),
    PAGE_MF_FUNDMANAGER("MF fundmanager", "mf-fundmanager"),
    PAGE_MF_OPINIONS("MF opinions", "mf-opinions"),
    PAGE_MF("MF tab", "mf-tab"),
    /**
     * Also the else result of fromFragment. Any fragment that matches none of the listed types is
     * reported under the "bts" slug, so a new screen left out of the resolver shows up in
     * analytics as this page.
     */
    PAGE_BTS("BTS", "bts"),
    PAGE_STOCK_DEALS("Stock deals", "stock-deals"),
    PAGE_WATCHLIST("Watchlist", "watchlist"),
    /**
     * Like PAGE_MEMBERSHIP, this is never returned by fromFragment; a WatchlistFragment resolves
     * to PAGE_WATCHLIST.
     */
    PAGE_EDIT_WATCHLIST("Edit watchlist", "edit-watchlist"),
    PAGE_PORTFOLIO("Portfolio", "portfolio"),
    PAGE_BASKET("Basket", "basket"),
    PAGE_STOCK_WIDGET("Stock Widget", "stock-widget"),
    PAGE_SUCCESSFUL_ORDER_SHEET("Successful Order Sheet", "successful-order-sheet");

    /**
     * Kotlin's when tests the branches from top to bottom, and the first is check that succeeds
     * decides the result, so a fragment that is an instance of several listed types gets the
     * earliest branch's page. For example, if an EtfNewsFragment were also an EtfBaseFragment, it
     * would still yield PAGE_ETF_NEWS, because its branch comes first. Moving the EtfBaseFragment
     * line above it would report every such tab as PAGE_ETF. Both fund manager fragments map to
     * PAGE_MF_FUNDMANAGER, and the result is never null.
     */
    companion object PageResolver {
        // Order matters: specific tab fragments are checked before their base fragments
        fun fromFragment(fragment: Fragment): AccessedFromPage = when (fragment) {
            is SingleStockOverviewFragment -> PAGE_STOCK_OVERVIEW
            is SingleStockForecastFragment -> PAGE_STOCK_FORECAST
            is FinancialsFragment -> PAGE_STOCK_FINANCIALS
            is SingleStockPeersFragment -> PAGE_STOCK_PEERS
            is SingleStockHoldingsFragment -> PAGE_STOCK_HOLDINGS
            is SingleStockNewsFragment -> PAGE_STOCK_NEWS
            is EventsFragment -> PAGE_STOCK_EVENTS
            is SingleStockFragment -> PAGE_STOCK
            is IndexOverviewFragment -> PAGE_INDEX_OVERVIEW
            is IndexConstituentsFragment -> PAGE_INDEX_CONSTITUENTS
            is IndexEtfFragment -> PAGE_INDEX_ETFS
            is IndexNewsFragment -> PAGE_INDEX_NEWS
            is IndexEventsFragment -> PAGE_INDEX_EVENTS
            is IndexBaseFragment -> PAGE_INDEX
            is EtfOverviewFragment -> PAGE_ETF_OVERVIEW
            is EtfPeersFragment -> PAGE_ETF_PEERS
            is EtfNewsFragment -> PAGE_ETF_NEWS
            is EtfEventsFragment -> PAGE_ETF_EVENTS
            is EtfBaseFragment -> PAGE_ETF
            is MfOverviewFragment -> PAGE_MF_OVERVIEW
            is MFPeersFragment -> PAGE_MF_PEERS
            is MFPortfolioFragment -> PAGE_MF_PORTFOLIO
            is MfFundManagerFragment -> PAGE_MF_FUNDMANAGER
            is MfFundManagerPerformanceFragment -> PAGE_MF_FUNDMANAGER
            is MfOpinionsFragment -> PAGE_MF_OPINIONS
            is MFBaseFragment -> PAGE_MF
            is ScreenerFragment -> PAGE_SCREENER
            is MMIFragment -> PAGE_MMI
            is HomePageV2Fragment -> PAGE_HOMEPAGE
            is SettingsFragment -> PAGE_SETTINGS
            is PricingPlanFragment -> PAGE_PRICING
            is WatchlistFragment -> PAGE_WATCHLIST
            is StockSearchFragment -> PAGE_SEARCH
            is AccountFragment -> PAGE_ACCOUNT
            is BasketFragment -> PAGE_BASKET
            is PortfolioFragment -> PAGE_PORTFOLIO
            is StockWidgetBottomSheet -> PAGE_STOCK_WIDGET
            is SuccessfulOrderBottomSheet -> PAGE_SUCCESSFUL_ORDER_SHEET
            is StockDealsFragment -> PAGE_STOCK_DEALS
            else -> PAGE_BTS
        }
    }

    /**
     * Returns the slug, for example "stock-overview" for PAGE_STOCK_OVERVIEW; the display name has
     * no accessor in this enum.
     */
    fun getPage(): String = page
}
