/*
 * Maps each SharedPlatform value to the display name used in share analytics. The when is an
 * expression with no else, so a new platform will not compile until it is mapped here.
 */
package `in`.rensanix.community.common.analytics

import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet.SharedPlatform

object SocialAnalyticsCommonConstants {
    fun getPlatformName(sharedPlatform: SharedPlatform): String {
        return when (sharedPlatform) {
            SharedPlatform.WHATSAPP -> "WhatsApp"
            SharedPlatform.TELEGRAM -> "Telegram"
            SharedPlatform.TWITTER -> "Twitter"
            // trackPostShared sets share_type to "URL" only when shareTo equals this exact string.
            SharedPlatform.COPIED_LINK -> "Copied Link"
            SharedPlatform.MORE_OPTIONS -> "More options"
        }
    }
}
