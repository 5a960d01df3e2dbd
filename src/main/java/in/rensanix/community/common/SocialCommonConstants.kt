/*
 * Declares SocialCommonConstants as an object with no members.
 */
package `in`.rensanix.community.common

object SocialCommonConstants
