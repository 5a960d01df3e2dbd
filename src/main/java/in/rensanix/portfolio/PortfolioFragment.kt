package `in`.rensanix.portfolio

import androidx.fragment.app.Fragment

/** The user's portfolio page, opened from the account page and after the portfolio walkthrough. */
class PortfolioFragment : Fragment()
