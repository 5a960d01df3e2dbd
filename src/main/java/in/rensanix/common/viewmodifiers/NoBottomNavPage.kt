package `in`.rensanix.common.viewmodifiers

/**
 * Interface to denote that the given [Fragment] does not require a bottom navigation bar and
 * that one should explicitly be hidden for this fragment.
 */
interface NoBottomNavPage
