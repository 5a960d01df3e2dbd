/*
 * Lists chart ranges with a position index and a period label; SIX_MONTHS alone has -1 and an
 * empty label.
 */
package `in`.rensanix.singlestock.datamodel

enum class StockChartTimeRange(val position: Int, val period: String) {
    ONE_DAY(0, "1D"),
    ONE_WEEK(1, "1W"),
    ONE_MONTH(2, "1M"),
    ONE_YEAR(3, "1Y"),
    FIVE_YEAR(4, "5Y"),
    MAX(5, "MAX"),
    SIP(6, "SIP"),
    SIX_MONTHS(-1, ""),
}
