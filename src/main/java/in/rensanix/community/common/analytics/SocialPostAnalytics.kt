package `in`.rensanix.community.common.analytics

import `in`.rensanix.widgets.models.social.SocialPostWidgets

/**
 * Callable on a null receiver; null and unlisted widget types both yield "none", and single and
 * multi image both report "image".
 */
fun SocialPostWidgets?.getPostType(): String {
    return when (this) {
        is SocialPostWidgets.PollWidget -> "poll"
        is SocialPostWidgets.ImageWidget, is SocialPostWidgets.MultiImageWidget -> "image"
        is SocialPostWidgets.GifWidget -> "gif"
        else -> "none"
    }
}
