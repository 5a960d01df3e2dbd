package `in`.rensanix.watchlist

import androidx.fragment.app.Fragment

/** The user's watchlists page, opened from the account page. */
class WatchlistFragment : Fragment()
