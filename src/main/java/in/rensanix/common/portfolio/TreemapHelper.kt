/*
 * Filter choices for the treemap, time period and grouping, each carrying its display text.
 */
package `in`.rensanix.common.portfolio

object TreemapHelper {
    enum class TimePeriod(val value: String) {

        TOTAL("Total"), TODAY("Today")
    }

    enum class GroupBy(val value: String) {

        SECTOR("Sector"), MARKETCAP("Market Cap")
    }
}
