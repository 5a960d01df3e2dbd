/*
 * Lists the places in the app that an analytics event can be attributed to. Each constant carries
 * two strings: a readable title in pageName and a short slug in page.
 */
package `in`.rensanix.common.analytics

/**
 * pageName is title-cased text, and page is a mostly lowercase slug. The slug is not always the
 * lowercased title; for example PAGE_PRICING maps to "pricing-page" and PAGE_ACCOUNT to
 * "accounts-page".
 */
enum class AccessedFromPage(val pageName: String, val page: String) {

    PAGE_ONBOARDING("Onboarding", "onboarding"),
    PAGE_HOMEPAGE("Homepage", "homepage"),
    PAGE_SETTINGS("Settings", "settings"),
    PAGE_PRICING("Pricing", "pricing-page"),
    PAGE_MEMBERSHIP("Membership", "membership"),
    PAGE_ACCOUNT("Account", "accounts-page"),
    /**
     * Slugs do not share a single format. This one mixes an underscore with hyphens, and
     * MFWL_SCHEME_DETAILS and MFWL_KEY_RATIOS do the same, so code that splits or parses page
     * should not assume hyphens only.
     */
    PORTFOLIO_FORECAST_PRO_BANNER("Portfolio Forecast Pro Banner", "portfolio_forecast-pro-banner"),
    PAGE_MMI("MMI Home", "mmi"),
    PAGE_SEARCH("Search", "search"),
    PAGE_STOCK_OVERVIEW("Stock overview", "stock-overview"),
    PAGE_STOCK_FORECAST("Stock forecast", "stock-forecast"),
    PAGE_STOCK_HOLDINGS("Stock holdings", "stock-holdings"),
    PAGE_STOCK_FINANCIALS("Stock financials", "stock-financials"),
    PAGE_STOCK_EVENTS("Stock events", "stock-events"),
    PAGE_STOCK_PEERS("Stock peers", "stock-peers"),
    PAGE_STOCK_NEWS("Stock news", "stock-news"),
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
     * ordinal() and values() follow declaration order, so inserting a constant in the middle
     * shifts the ordinal of every constant after it.
     */
    PAGE_BTS("BTS", "bts"),
    PAGE_STOCK_DEALS("Stock deals", "stock-deals"),
    PAGE_WATCHLIST("Watchlist", "watchlist"),
    PAGE_EDIT_WATCHLIST("Edit watchlist", "edit-watchlist"),
    EQWL_PERFORMANCE("Equity Watchlist Performance", "eqwl-performance"),
    EQWL_FUNDAMENTALS("Equity Watchlist Fundamentals", "eqwl-fundamentals"),
    EQWL_TECHNICALS("Equity Watchlist Technicals", "eqwl-technicals"),
    EQWL_FORECAST("Equity Watchlist Forecast", "eqwl-forecast"),
    MFWL_PERFORMANCE("MF Watchlist Performance", "mfwl-performance"),
    MFWL_SCHEME_DETAILS("MF Watchlist Scheme Details", "mfwl-scheme_details"),
    MFWL_KEY_RATIOS("MF Watchlist Key Ratios", "mfwl-key_ratios"),
    PAGE_PORTFOLIO("Portfolio", "portfolio"),
    PAGE_BASKET("Basket", "basket"),
    PAGE_STOCK_WIDGET("Stock Widget", "stock-widget"),
    PAGE_MF_WIDGET("MF Widget", "mf-widget"),
    PAGE_SUCCESSFUL_ORDER_SHEET("Successful Order Sheet", "successful-order-sheet"),
    DIRECT("Direct", "direct"),
    PAGE_SOCIAL_FEED("Feed", "feed"),
    /**
     * This slug contains a space instead of a hyphen.
     */
    PAGE_POST_DETAIL("Post Detail", "post detail"),
    PAGE_SOCIAL_SPACE_DETAIL("Space", "space"),
    PORTFOLIO_INSIGHTS("Portfolio Insights", "portfolio-insights"),
    PORTFOLIO_MF_INSIGHTS("Portfolio MF Insights", "portfolio-mf-insights"),
    /**
     * page values are not unique. This constant and PAGE_STOCK_OVERVIEW both use "stock-overview",
     * so looking up a constant by its page string can match more than one entry.
     */
    STOCK_OVERVIEW("Stocks Overview", "stock-overview"),
    PRIROVIA_PORTFOLIO("Prirovia Portfolio", "prirovia-portfolio"),
    PRIROVIA_PAGES("Prirovia Pages", "prirovia-pages"),
    PAGE_LEARN("Learn", "learn"),
    PAGE_LOGIN("Login Page", "login-page"),
    PRIROVIA_PAGE("Prirovia Page", "prirovia-page"),
    PRIROVIA_HOME_PAGE("Prirovia Home Page", "prirovia-home-page"),
    STOCK_PAGE("Stock Page", "stock-page"),
    PORTFOLIO_TAB("Portfolio Tab", "portfolio-tab"),
    PRIROVIA_PAGE_OVERVIEW("Prirovia Page Overview", "prirovia-page-overview");
}
