/*
 * Holds one leaderboard entry that LeaderBoardPlayerItemJsonAdapter reads and writes; stocks
 * defaults to null, and stocks and expanded are var, so both can be changed after construction.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardPlayerItem(val userId: String?,
                                 val rank: Int,
                                 val returns: Double,
                                 val submissionCount: Int,
                                 val firstName: String,
                                 val lastName: String?,
                                 var stocks: List<LeaderboardWinnerPickedStockItem>? = null,
                                 var expanded: Boolean?)
