package `in`.rensanix.screener

/** Which screener the screener page shows: stocks or mutual funds. */
enum class ScreenerPageType { STOCK, MF }
