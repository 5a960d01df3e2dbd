/*
 * Names the two watchlist event kinds with their string codes.
 */
package `in`.rensanix.common.datamodel

enum class WatchlistEventType(val type: String) {
    CORP_ANNOUNCEMENT("corpAnnouncement"),
    CORP_ACTION("corpAction")
}
