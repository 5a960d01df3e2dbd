package `in`.rensanix.community

/**
 * Values the community screens share.
 */
object CommunityConstants {
    /** Shown where a user has no picture yet. */
    val DEFAULT_AVATAR: Int get() = R.drawable.ic_profile_placeholder
}
