/*
 * Describes one leaderboard period read from JSON, where "_id", "up" and "down" map to id, upPicks
 * and downPicks. It also turns player items into display rows, taking the reward label from a
 * supplied rewards list, or from a fixed rank table when that list is empty.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import java.util.UUID

@JsonClass(generateAdapter = true)
data class LeaderboardPeriodEntry(
    @Json(name = "_id")
    val id: String,
    val startDate: String,
    val endDate: String?,
    val period: String,
    val contests: List<String>?,
    @Json(name = "up")
    val upPicks: List<LeaderBoardPlayerItem>,
    @Json(name = "down")
    val downPicks: List<LeaderBoardPlayerItem>,
) {
}


/**
 * Each call makes a new random rowId, so converting the same player twice gives different ids. The
 * name keeps only the first letter of lastName: "Asha" and "Rao" give "Asha R.", and a null or
 * empty lastName gives "Asha .".
 */
fun LeaderBoardPlayerItem.toLeaderBoardRowItem(rewardsList: List<RewardsDataModel>): LeaderBoardRowItemModel {
    return LeaderBoardRowItemModel(
        rowId = UUID.randomUUID().toString(),
        userId = this.userId.orEmpty(),
        rankNumber = this.rank,
        name = this.firstName + " " + (this.lastName?.getOrNull(0)?.let { "$it." } ?: "."),
        returns = this.returns,
        stocks = this.stocks,
        submissionCount = this.submissionCount,
        expanded = this.expanded ?: false,
        reward = if (rewardsList.isNotEmpty()) rewardsMapper(rewardsList, this.rank) else rewardsMapper(
            this.rank
        ),
    )
}

/**
 * Returns the value of the first entry whose inclusive low..high range contains rank. For example,
 * rank 3 checked against ranges 1..1 and 2..5 picks the second entry. If no range matches, the
 * result is "—".
 */
fun rewardsMapper(rewards: List<RewardsDataModel>, rank: Int): String {
    rewards.forEachIndexed { index, rewardModel ->
        with(rewardModel) { if (rank in (low..high)) return value.toString() }
    }
    return "—"
}

/**
 * Fixed table for ranks 1 to 100; for example, rank 15 gives "₹ 90". Any other rank, 0 included,
 * gives an empty string rather than "—".
 */
fun rewardsMapper(rank: Int): String {
    return when (rank) {
        in (1..1) -> "₹ 1500"
        in (2..2) -> "₹ 1000"
        in (3..3) -> "₹ 750"
        in (4..4) -> "₹ 500"
        in (5..5) -> "₹ 250"
        in (6..10) -> "₹ 100"
        in (11..20) -> "₹ 90"
        in (21..30) -> "₹ 80"
        in (31..50) -> "₹ 70"
        in (51..70) -> "₹ 60"
        in (71..100) -> "₹ 50"
        else -> ""
    }
}
