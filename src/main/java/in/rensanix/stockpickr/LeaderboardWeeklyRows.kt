package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.leaderboard.LeaderboardRowModel

/** A player's row of a weekly/monthly/all-time leaderboard (never expands). */
class WeeklyRowModel_ : LeaderboardRowModel<WeeklyRowModel_>(false)

/** The current user's row of a weekly/monthly/all-time leaderboard, drawn highlighted. */
class CurrentUserWeeklyRowModel_ : LeaderboardRowModel<CurrentUserWeeklyRowModel_>(true)
