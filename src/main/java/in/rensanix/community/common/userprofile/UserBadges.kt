/*
 * Gives response models a common pair of flags for pro and verified creators.
 */
package `in`.rensanix.community.common.userprofile

/**
 * The creator badges a post or comment response answers for.
 */
interface UserBadges {
    val isUserPro: Boolean
    val isUserVerified: Boolean
}
