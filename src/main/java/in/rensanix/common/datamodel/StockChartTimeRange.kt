/*
 * Chart ranges that pair a position index with a period label; three ranges share position -1.
 */
package `in`.rensanix.common.datamodel

enum class StockChartTimeRange(val position: Int, val period: String) {
    ONE_DAY(0, "1D"),
    ONE_WEEK(1, "1W"),
    ONE_MONTH(2, "1M"),
    ONE_YEAR(3, "1Y"),
    FIVE_YEAR(4, "5Y"),
    MAX(5, "MAX"),
    SIP(6, "SIP"),
    SIX_MONTHS(-1, "6M"),
    THREE_MONTHS(-1, "3M"),
    THREE_YEAR(-1, "3Y")
}
