/*
 * Event kinds, each with the wire string that identifies it.
 */
package `in`.rensanix.watchlist.activity.events.data

enum class WatchlistEventType(val type: String) {
    CORP_ANNOUNCEMENT("corpAnnouncement"),
    CORP_ACTION("corpAction")
}
