package `in`.rensanix.community.dashboard.models

/**
 * Empty sealed root for card models, so a when over its subtypes can be exhaustive.
 */
sealed class SocialFeedCardNetworkModels
