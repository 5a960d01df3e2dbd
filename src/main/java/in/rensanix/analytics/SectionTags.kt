/*
 * Lists the section identifiers attached to analytics events, and each constant wraps the string
 * that getValue returns. Constants are grouped by screen through their name prefixes. The strings
 * mix camelCase, hyphenated, snake_case and spaced forms, so the emitted text cannot be predicted
 * from the constant name.
 */
package `in`.rensanix.analytics

/**
 * Values are not unique. "table" is shared by CONSTITUENTS_TABLE, PORTFOLIO_TABLE, SCREENER_TABLE,
 * BASKET_TABLE and STOCK_DEALS_TABLE. "header" is shared by CONSTITUENTS_HEADER, PORTFOLIO_HEADER
 * and BASKET_HEADER, and "etfs" by PEERS_ETFS and CONSTITUENTS_ETF. An event keyed only by this
 * string cannot tell those sections apart, and a lookup from string back to constant has several
 * candidates.
 */
enum class SectionTags(private val value: String) {
    STOCK_WIDGET("stockWidget"),

    HOMEPAGE_VERTICAL_VIDEOS("Vertical"),
    HOMEPAGE_HORIZONTAL_VIDEOS("Horizontal"),

    OVERVIEW("Overview"),
    OVERVIEW_PREMIUM("premiumInsert"),
    OVERVIEW_EVENTS("events"),
    OVERVIEW_INVESTMENT_CHECKLIST("investmentChecklist"),
    OVERVIEW_PRICE_CHART("priceChart"),
    OVERVIEW_KEY_METRICS("keyMetrics"),
    OVERVIEW_ETF_LIST("etfList"),
    OVERVIEW_HOLDINGS("holdings"),
    OVERVIEW_FORECAST("forecastRatings"),
    OVERVIEW_FINANCIAL("financials"),
    OVERVIEW_PEERS("peers"),
    OVERVIEW_NEWS("news"),
    TAB_SWITCHER("tab-switcher"),

    /**
     * These three strings equal those of PRICING_FORECAST, REVENUE_FORECAST and EPS_FORECAST
     * further down, so either constant of each pair produces the same tag.
     */
    FORECAST_PRICE("pricing-forecast"),
    FORECAST_REVENUE("revenue-forecast"),
    FORECAST_EARNINGS("eps-forecast"),

    /**
     * These three download strings equal INCOME_DOWNLOAD, BALANCESHEET_DOWNLOAD and
     * CASHFLOW_DOWNLOAD below, so the emitted tag is the same whichever constant a caller picks.
     */
    FINANCIAL_INCOME("income-download"),
    FINANCIAL_BALANCE_SHEET("balancesheet-download"),
    FINANCIAL_CASH_FLOW("cashflow-download"),
    FINANCIAL_TIMELINE("Financial Section - Timeline"),
    FINANCIAL_REPORTS_POPUP("Financial Section - Popup"),

    PEERS_PRICE_COMPARISION("priceComparison"),
    PEERS_VALUATION("valuation-peers"),
    /**
     * PEERS_TECHNICAL and PEERS_FORECAST share their strings with TECHNICAL_PEERS and
     * FORECAST_PEERS further down.
     */
    PEERS_TECHNICAL("technical-peers"),
    PEERS_FORECAST("forecast-peers"),
    PEERS_ETFS("etfs"),

    HOLDINGS_SMALLCASES("smallcases"),
    HOLDINGS_PROMOTER_HOLDINGS("promoterHoldings"),
    HOLDINGS_INSTITUTIONAL_HOLDINGS("institutionalHoldings"),
    HOLDINGS_PATTERN("pattern"),
    HOLDINGS_HISTORY("history"),
    HOLDINGS_DEALS("deals"),

    NEWS_OLDER_NEWS("olderNews"),
    NEWS_LATEST_NEWS("latestNews"),

    EVENTS_CORP_ACTION("corpAction"),
    EVENTS_ANNOUNCEMENT("announcement"),
    EVENTS_DIVIDENDS("dividends"),
    EVENTS_LEGAL("legal"),

    CONSTITUENTS_ETF("etfs"),
    CONSTITUENTS_HEADER("header"),
    CONSTITUENTS_TABLE("table"),

    WATCHLIST_UPCOMING_EVENTS("upcomingEventsActivity"),
    WATCHLIST_WEEK_EVENT("weekEventsActivity"),
    WATCHLIST_MONTH_EVENTS("monthEventsActivity"),
    WATCHLIST_OLDER_EVENTS("olderEventsActivity"),
    WATCHLIST_WEEK_NEWS("weekNewsActivity"),
    WATCHLIST_MONTH_NEWS("monthNewsActivity"),
    WATCHLIST_OLDER_NEWS("olderNewsActivity"),
    WATCHLIST_ACTIVITY("activity"),
    WATCHLIST_PERFORMANCE("performance"),
    WATCHLIST_ADD_STOCK_SHEET("watchlistAddStock"),

    MMI_ADVOCACY("mmiAdvocacy"),
    MMI_FAQ("mmiFaq"),
    MMI_HOME("mmiHome"),
    MMI_COMPONENTS("mmiComponents"),
    MMI_HISTORICAL("mmiHistorical"),
    MMI_EXPLAINER("mmiExplainer"),
    MME_BLOG("mmiBlogs"),

    NAV_BAR("nav-bar"),

    PORTFOLIO_HEADER("header"),
    PORTFOLIO_MORE_OPTIONS("moreOptions"),
    PORTFOLIO_TABLE("table"),

    PRICING_COMPARE_PLAN("comparePlan"),
    PRICING_FAQ("pricingFaq"),
    PRICING_CHOOSE_PLAN("choosePlan"),
    PRICING_PRO_TRIAL("proTrial"),
    PRICING_TRIAL_CTA("ttTrailCta"),
    PRICING_MANAGE_PLANS("managePlan"),

    SCREENER_SCREEN("screen"),
    SCREENER_EXPORT("export"),
    SCREENER_TABLE("table"),
    SCREENER_UNIVERSE("universe"),
    SCREENER_FILTER("filter"),

    BASKET_HEADER("header"),
    BASKET_TABLE("table"),
    BASKET_PLACE_ORDER("placeOrder"),
    BTS_WINNERS("winners"),
    BTS_RULES("rules"),
    BTS_PICK("pick"),
    BTS_PREVIOUS_RESULT("previousResult"),
    BTS_LEADERBOARD("leaderboard"),

    /**
     * This value is snake_case while the other tax calculator tags are camelCase, so anything
     * matching on the literal must use it exactly as written.
     */
    MF_TAX_CALCULATOR_FREQUENCY("mf_tax_calculator_frequency"),
    MF_TAX_CALCULATOR_PERIOD("mfTaxCalculatorPeriod"),
    MF_TAX_CALCULATOR_INCOME_RANGE("mfTaxCalculatorIncomeRange"),
    MF_TAX_CALCULATOR_INVESTMENT_AMOUNT("mfTaxCalculatorInvestmentAmount"),
    MF_TAX_CALCULATOR_INVESTMENT_AMOUNT_SLIDER("mfTaxCalculatorInvestmentAmountSlider"),
    MF_TAX_CALCULATOR_CAGR("mfTaxCalculatorCagr"),
    MF_TAX_CALCULATOR_CAGR_SLIDER("mfTaxCalculatorCagrSlider"),
    MF_TAX_CALCULATOR_INDEXATION("mfTaxCalculatorIndexation"),
    /**
     * Same string as MANAGER_PERFORMANCE, so the two constants emit an identical tag.
     */
    MF_MANAGER_PERFORMANCE("manager-performance"),

    STOCK_DEALS_DOWNLOAD("download"),
    STOCK_DEALS_TABLE("table"),

    LEARN("learn"),


    DASHBOARD_BTS("dashboardBts"),
    PREMIUM("premium"),
    PRODUCT_SWITCHER("product-swticher"),
    SEARCH("search"),
    PRICING_BANNER("pricing-banner"),
    PRICING_POPUP("pricing-popup"),
    DOWNLOAD_DATA("download-data"),
    PRICING_PLANS("pricing-plans"),
    PRICING_FEATURE("pricing-feature"),
    PORTFOLIO_WIDGET("portfolio-widget"),
    PLACE_ORDER("place-order"),
    PRO_INVESTEMENT_CHECKLIST("pro-investment-checklist"),
    PRICING_FORECAST("pricing-forecast"),
    REVENUE_FORECAST("revenue-forecast"),
    EPS_FORECAST("eps-forecast"),
    CASHFLOW_DOWNLOAD("cashflow-download"),
    BALANCESHEET_DOWNLOAD("balancesheet-download"),
    INCOME_DOWNLOAD("income-download"),
    TECHNICAL_PEERS("technical-peers"),
    FORECAST_PEERS("forecast-peers"),
    VIEW_STOCK_DEALS("view-stock-deals"),
    INSIDER_TRADES("insider-trades"),
    REDFLAGS("redflags"),
    MANAGER_PERFORMANCE("manager-performance"),
    INVESTMENT_CHECKLIST("investment-checklist"),
    KEY_METRICS("key-metrics"),
    COMPARE_SCREENER("compare-screener"),
    OVERVIEW_SECTION("overview_sections"),
    TAPE("tape"),
    PRODUCT_SHORTCUT("product-shortcut"),
    BECOME_A_MEMBER("become-a-member"),
    INT_ASSET_WIDGET("int asset-widget"),
    SCREEN_MANAGER("screen-manager"),
    SECTOR_WEIGHTAGE("sector-weightage");

    /**
     * Callers send this string rather than the constant name. Renaming a constant leaves emitted
     * events unchanged, while editing its string changes what analytics receives.
     */
    fun getValue(): String {
        return value
    }
}
