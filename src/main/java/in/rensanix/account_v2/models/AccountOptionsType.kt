package `in`.rensanix.account_v2.models

/** What the account page's entries open. */
enum class AccountOptionsType { PROFILE, LOGIN, WATCHLIST, PORTFOLIO }
