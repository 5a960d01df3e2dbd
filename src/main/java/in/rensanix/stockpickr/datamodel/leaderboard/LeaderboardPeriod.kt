/*
 * Lists the four periods a leaderboard page can belong to, each paired with the string the server
 * uses for it.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

/**
 * The periods a leaderboard is kept for. [value] is the period as the server names it (query
 * parameter and LeaderboardPeriodEntry.period); the upper-cased server name is the enum name.
 */
enum class LeaderboardPeriod(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    ALLTIME("alltime")
}
