/*
 * Lists named screen sections, and each enum entry carries the string that stands for it, which
 * callers read through value. Look entries up by constant name with the generated valueOf, not by
 * value, because several entries share the same string. The strings mix camelCase, kebab-case,
 * snake_case and spaced text, so each must be used exactly as written.
 */
package `in`.rensanix.common.analytics

/**
 * Suppresses the unused-symbol warning for the whole enum, so entries without references raise no
 * warning.
 */
@Suppress("unused")
enum class SectionTags(val value: String) {
    /**
     * The only entry that uses a named argument; it produces the same result as the positional
     * form used below.
     */
    STOCK_WIDGET(value = "stockWidget"),

    /**
     * Capitalized values here are kept as written, so a case-sensitive comparison with "vertical"
     * or "overview" would not match.
     */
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
     * These three share their strings with PRICING_FORECAST, REVENUE_FORECAST and EPS_FORECAST
     * further down, so a reverse lookup from the value cannot tell each pair apart.
     */
    FORECAST_PRICE("pricing-forecast"),

    FORECAST_REVENUE("revenue-forecast"),

    FORECAST_EARNINGS("eps-forecast"),

    /**
     * These three have the same values as INCOME_DOWNLOAD, BALANCESHEET_DOWNLOAD and
     * CASHFLOW_DOWNLOAD below.
     */
    FINANCIAL_INCOME("income-download"),

    FINANCIAL_BALANCE_SHEET("balancesheet-download"),

    FINANCIAL_CASH_FLOW("cashflow-download"),

    /**
     * The value contains spaces and a dash, so code that splits or encodes tags must keep it
     * whole.
     */
    FINANCIAL_TIMELINE("Financial Section - Timeline"),

    FINANCIAL_REPORTS_POPUP("Financial Section - Popup"),

    PEERS_PRICE_COMPARISION("priceComparison"),

    PEERS_VALUATION("valuation-peers"),

    /**
     * Shares its value with TECHNICAL_PEERS, and PEERS_FORECAST likewise shares its value with
     * FORECAST_PEERS.
     */
    PEERS_TECHNICAL("technical-peers"),

    PEERS_FORECAST("forecast-peers"),

    /**
     * Both PEERS_ETFS and CONSTITUENTS_ETF map to "etfs".
     */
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

    /**
     * Same value as ANNOUNCEMENT further down.
     */
    EVENTS_ANNOUNCEMENT("announcement"),

    EVENTS_DIVIDENDS("dividends"),

    EVENTS_LEGAL("legal"),

    CONSTITUENTS_ETF("etfs"),

    /**
     * "header" is also the value of PORTFOLIO_HEADER and BASKET_HEADER, and "table" is shared by
     * five entries, so the section string alone does not identify the screen.
     */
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

    /**
     * The value starts with "mmi" like its neighbours; callers receive the value, not the constant
     * name.
     */
    MME_BLOG("mmiBlogs"),

    NAV_BAR("nav-bar"),

    PORTFOLIO_HEADER("header"),

    PORTFOLIO_MORE_OPTIONS("moreOptions"),

    PORTFOLIO_TABLE("table"),

    PORTFOLIO_HOLDINGS("portfolio-holdings"),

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

    ORDER_PLACED("order-placed"),

    BTS_WINNERS("winners"),

    BTS_RULES("rules"),

    BTS_PICK("pick"),

    BTS_PREVIOUS_RESULT("previousResult"),

    BTS_LEADERBOARD("leaderboard"),

    /**
     * The only snake_case value among the tax calculator entries, since its siblings use
     * camelCase.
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
     * Same value as MANAGER_PERFORMANCE below.
     */
    MF_MANAGER_PERFORMANCE("manager-performance"),

    /**
     * The bare "download" value is distinct from hyphenated download values such as
     * "download-data".
     */
    STOCK_DEALS_DOWNLOAD("download"),

    STOCK_DEALS_TABLE("table"),

    LEARN("learn"),

    DASHBOARD_BTS("dashboardBts"),

    PREMIUM("premium"),

    PRODUCT_SWITCHER("product-switcher"),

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

    MANAGER_PERFORMANCE("manager-performance"),

    INVESTMENT_CHECKLIST("investment-checklist"),

    KEY_METRICS("key-metrics"),

    COMPARE_SCREENER("compare-screener"),

    /**
     * Plural snake_case value for a singular constant name; match on the value as written.
     */
    OVERVIEW_SECTION("overview_sections"),

    TAPE("tape"),
    PRODUCT_SHORTCUT("product-shortcut"),
    BECOME_A_MEMBER("become-a-member"),
    /**
     * The value holds a space before the hyphenated part.
     */
    INT_ASSET_WIDGET("int asset-widget"),
    SCREEN_MANAGER("screen-manager"),
    SECTOR_WEIGHTAGE("sector-weightage"),
    LOGIN_CTA("login-cta"),

    DIVERSIFICATION_SCORE("diversification-score"),
    TOP_HOLDINGS("top-holdings"),
    SCORES("scores"),
    FORECAST("forecast"),
    REDFLAGS("red-flags"),
    STOCKS_SCORECARD("stocks-scorecard"),
    ANNOUNCEMENT("announcement"),
    ADS("ads"),

    /**
     * Several entries here map to values without the prefix in their constant name, for example
     * PRIROVIA_OVERVIEW to "overview-tab" and PRIROVIA_PORTFOLIO to "portfolio-tab".
     */
    PRIROVIA_OVERVIEW("overview-tab"),
    PORTFOLIO_SECTION("portfolio-section"),
    PRIROVIA_SCORECARD("prirovia-scorecard"),
    EXPLORE_SECTION("explore-section"),
    ABOUT_PRIROVIA("about-prirovia"),
    PRIROVIA_PAGES("prirovia-pages"),
    PORTFOLIO_TAB_TABLE("portfolio-tab-table"),
    OTHER_ACTIONS_STRIP("other-actions-strip"),
    PLANS_BENEFITS("plans-benefits"),
    PRIROVIA_HOME_PAGE("prirovia-home-page"),
    PRIROVIA_PORTFOLIO("portfolio-tab"),
    /**
     * The value ends in "-tag" though the constant name ends in TAB, so match on the string as
     * written.
     */
    SUBSCRIBED_TAB("subscribed-tag");
}
