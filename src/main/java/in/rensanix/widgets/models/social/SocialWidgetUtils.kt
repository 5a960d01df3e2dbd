/*
 * Classifies SocialPostWidgets values by type checks into a display string resource, a lowercase
 * type name, and yes/no answers for groups of widget kinds. Each function reads only its argument,
 * so they can be called in any order. The non-empty names from getWidgetTypeName are the same
 * three strings isSupportedWidgetType accepts.
 */
package `in`.rensanix.widgets.models.social

import androidx.annotation.StringRes
import `in`.rensanix.widgets.R

object SocialWidgetUtils {

    enum class SocialPostWidgetType {
        IMAGE,
        MARKET_DATA,
        POLL,
        PORTFOLIO,
        GIF
    }

    /**
     * A MultiImageWidget reports the same image label as a single ImageWidget, and
     * NewWidgetLoading falls to the none label.
     */
    @StringRes
    fun SocialPostWidgets.getWidgetTypeRes(): Int =
        when (this) {
            is SocialPostWidgets.ImageWidget -> R.string.widget_type_image
            is SocialPostWidgets.PollWidget -> R.string.widget_type_poll
            is SocialPostWidgets.GifWidget -> R.string.widget_type_gif
            is SocialPostWidgets.LinkWidget -> R.string.widget_type_link
            is SocialPostWidgets.MultiImageWidget -> {
                R.string.widget_type_image
            }
            else -> R.string.widget_type_none
        }

   /**
    * Returns an empty string for null, LinkWidget and NewWidgetLoading, so those cases can't be
    * told apart by name.
    */
   fun getWidgetTypeName(widgets: SocialPostWidgets?): String =
        when (widgets) {
            is SocialPostWidgets.ImageWidget -> "image"
            is SocialPostWidgets.PollWidget -> "poll"
            is SocialPostWidgets.GifWidget -> "gif"
            is SocialPostWidgets.MultiImageWidget -> {
                "image"
            }
            else -> ""
        }

    /**
     * The receiver is nullable, so calling this on null returns false instead of throwing.
     */
    fun SocialPostWidgets?.isVideoLinkWidget(): Boolean {
        return this is SocialPostWidgets.LinkWidget && this.urlType == "video.youtube"
    }

    /**
     * LinkWidget and NewWidgetLoading count as not rich; the other four subclasses do.
     */
    fun isRichWidget(it: SocialPostWidgets?): Boolean =
        it is SocialPostWidgets.PollWidget
                || it is SocialPostWidgets.ImageWidget
                || it is SocialPostWidgets.GifWidget
                || it is SocialPostWidgets.MultiImageWidget

    fun isImageLikeWidget(widget: SocialPostWidgets?): Boolean =
        widget is SocialPostWidgets.ImageWidget
                || widget is SocialPostWidgets.GifWidget
                || widget is SocialPostWidgets.MultiImageWidget

    fun SocialPostWidgets.isPollWidget(): Boolean = (this is SocialPostWidgets.PollWidget)

    fun isSupportedWidgetType(widgetTypeString: String): Boolean {
        return widgetTypeString == "image" || widgetTypeString == "poll" || widgetTypeString == "gif"
    }

    fun isImageOrGifWidget(widget: SocialPostWidgets?): Boolean =
        widget is SocialPostWidgets.ImageWidget || widget is SocialPostWidgets.GifWidget
}
