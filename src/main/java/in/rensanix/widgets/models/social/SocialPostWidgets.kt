/*
 * Models each kind of attachment a social post can carry as a subclass of one sealed type, so a
 * when over a widget can be checked for every case. Each subclass is a data class, giving value
 * equality and copy for changing one field, such as a poll's vote count. Only ImageWidget passes
 * its own layout resource to the parent; the others keep the default of 0.
 */
package `in`.rensanix.widgets.models.social

import android.graphics.Bitmap
import androidx.annotation.LayoutRes
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.widgets.R

sealed class SocialPostWidgets(@get:LayoutRes override val layoutRes: Int = 0) : BaseViewModel {

    data class NewWidgetLoading(val postId: String,
                                val spaceId: String,
                                val widgetId:String,
                                val type: String): SocialPostWidgets()

    /**
     * questionText is a CharSequence, so it can hold styled text, and imageData nests an
     * ImageWidget rather than a separate image type.
     */
    data class PollWidget(val pollId: String? = null,
                          val spaceId: String? = null,
                          val postId: String? = null,
                          val questionText: CharSequence,
                          val durationDays: Int,
                          val options: List<SocialPollWidgetOptions>,
                          val expiresAtTimeStamp: Long = 0,
                          val totalVoteCount: Int = 0,
                          val imageData: ImageWidget? = null,
                          val userDpUrl: String? = null,
                          val userVotedId: String? = null,
                          val toAnimate: Boolean = false) :
        SocialPostWidgets()

    data class ImageWidget(val bitmap: Bitmap?,
                           val url: String?,
                           val postId: String? = null) :
        SocialPostWidgets(layoutRes = R.layout.layout_social_multi_image_item)


    data class GifWidget(val url: String?, val postId: String? = null) : SocialPostWidgets()

    /**
     * listOfImages is typed as BaseViewModel, not ImageWidget, so it accepts any view models
     * sharing that interface.
     */
    data class MultiImageWidget(
        val listOfImages: List<BaseViewModel>,
        val scrollToEnd: Boolean = false
    ) : SocialPostWidgets()

    data class LinkWidget(
        val actualLinkText: String, val url: String, val urlAuthority: String, val title: String,
        val description: String, val imgUrl: String?, val urlType: String?, val videoId: String?, val embedVideo: String?,
        val videoStartTime: Int?): SocialPostWidgets()

}
