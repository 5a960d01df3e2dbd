package `in`.rensanix.community.common.models

class SocialBranchMeta {

    object MetaKey {
        /**
         * The dollar sign is escaped so the key keeps a literal "$" prefix instead of being read
         * as a string template.
         */
        const val BRANCH_IMAGE_URL = "\$og_image_url"
        const val BRANCH_IOS_URL = "\$ios_url"
        const val BRANCH_ANDROID_URL = "\$android_url"
        const val BRANCH_DESKTOP_URL = "\$desktop_url"
        const val BRANCH_OG_URL = "\$og_url"
        /**
         * Keys with an "og:" prefix follow Open Graph tag names.
         */
        const val FACEBOOK_TYPE = "og:type"
        const val FACEBOOK_TITLE = "og:title"
        const val FACEBOOK_DESCRIPTION = "og:description"
        const val FACEBOOK_URL = "og:url"
        const val FACEBOOK_IMAGE = "og:image"
        /**
         * Keys with a "twitter:" prefix follow Twitter card tag names.
         */
        const val TWITTER_CARD = "twitter:card"
        const val TWITTER_DOMAIN = "twitter:domain"
        const val TWITTER_TITLE = "twitter:title"
        const val TWITTER_URL = "twitter:url"
        const val TWITTER_DESCRIPTION = "twitter:description"
        const val TWITTER_IMAGE = "twitter:image"
    }
}
