/*
 * Binds one post card and turns its taps into events for the listener. Click handlers are set once
 * in init and read the model field at tap time, so they always act on the most recently bound
 * post. bindData fills every view, while bindWithPayloads rebuilds only the widget and the like
 * state. bindWidget adds the post's widget as a tagged child of contentLayout, replacing any
 * earlier one, and asks the listener to load a widget that is still pending. The nested sealed
 * class holds both the bound UiModel and the click events, and all of them are BaseViewModel
 * values passed to the same listener.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceDetailPostItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.SocialPostWidgetViewHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The post card shared by space detail, the feed, post detail and the engagement cards: author,
 * header, text, widget, premium badge or wall, and the like, share and menu actions. Every action
 * goes to the listener as one of the [SocialSpaceDetailPostUiItem] events; a tap on the card sends
 * the model itself.
 */
class SocialSpaceDetailPostViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<in BaseViewModel>?,
    private val horizontalMargin: Int,
    private val showSpaceName: Boolean,
    private val showMenu: Boolean,
    private val lifecycle: Lifecycle?,
) : BaseViewHolder<SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel>(itemView) {

    /**
     * Bound once to itemView; the holder is reused for many posts, so every bind must overwrite
     * what the previous post set.
     */
    private val binding = LayoutSpaceDetailPostItemBinding.bind(itemView)
    /**
     * Stays null until the first bind, and taps before then are dropped by the model?.let guards.
     * The badge and premium banner are the exception, since their events need no post.
     */
    private var model: SocialSpaceDetailPostUiItem.UiModel? = null

    /**
     * The constructor's margin is applied once, to both sides; if the layout params are not
     * MarginLayoutParams, the margins are silently skipped.
     */
    init {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = horizontalMargin
            it.marginEnd = horizontalMargin
        }
        // LinkMovementMethod makes clickable spans inside the header and body text respond to taps
        // instead of the card's own click.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        binding.root.setOnClickListener { model?.let { listener?.onClick(it) } }
        binding.authorAvatar.setOnClickListener {
            model?.let { listener?.onClick(SocialSpaceDetailPostUiItem.UserProfileImageClicked(it.creatorId)) }
        }
        binding.likeContainer.setOnClickListener {
            model?.let {
                // While a reaction is in progress further taps are ignored, so a quick double tap
                // sends one event. isLiked carries the current state: reacted (true, x) sends
                // true, while (false, x) or (null, x) sends false.
                if (it.isReactionInProgress) return@let
                listener?.onClick(
                    SocialSpaceDetailPostUiItem.ReactionClicked(
                        postId = it.postId,
                        creatorName = it.publisherName,
                        isLiked = it.reacted.first == true,
                        reactionType = 0,
                    )
                )
            }
        }
        // Share reuses ReactionClicked with isShare true and leaves isLiked, reactionType and the
        // other flags null.
        binding.shareContainer.setOnClickListener {
            model?.let {
                listener?.onClick(
                    SocialSpaceDetailPostUiItem.ReactionClicked(postId = it.postId, creatorName = it.publisherName, isShare = true)
                )
            }
        }
        binding.menuContainer.setOnClickListener {
            model?.let { listener?.onClick(SocialSpaceDetailPostUiItem.MenuClicked(it.postId, it.creatorId)) }
        }
        binding.badge.setOnClickListener { listener?.onClick(SocialSpaceDetailPostUiItem.TopSubscriberBadgeClicked) }
        binding.premiumBanner.root.setOnClickListener { listener?.onClick(SocialSpaceDetailPostUiItem.SubscribeViewClicked) }
    }

    /**
     * Every view is reassigned on each bind, including visibility, so a recycled card never shows
     * the previous post's tag, body, badge or menu.
     */
    override fun bindData(model: SocialSpaceDetailPostUiItem.UiModel) {
        this.model = model
        binding.authorAvatar.loadUrl(model.profileUrl, R.drawable.ic_profile_placeholder)
        binding.authorName.text = model.publisherName
        binding.titleText.text = model.header
        // Formats as day without a leading zero, short month name and 24-hour time; the month name
        // follows the default locale.
        binding.timestamp.text = model.timestampUploaded.format(DateTimeFormatter.ofPattern("d MMM, HH:mm"))
        // The tag shows only when the holder was built with showSpaceName and the post has a
        // non-empty space name.
        binding.tagText.isVisible = showSpaceName && model.spaceName.isNotEmpty()
        binding.tagText.text = model.spaceName
        // The body is shown only when it has content and is not behind the premium wall; its text
        // is set either way.
        binding.bodyText.isVisible = !model.postContent.isNullOrEmpty() && !model.postContentVisible
        binding.bodyText.text = model.postContent
        // The image is set only when a resource is given, so a hidden badge keeps the previous
        // post's image.
        binding.badge.isVisible = model.premiumBadgeDrawableRes != null
        model.premiumBadgeDrawableRes?.let { binding.badge.setImageResource(it) }
        binding.premiumBanner.root.isVisible = model.postContentVisible
        // The menu needs both the holder-wide showMenu flag and the post's own showOpenMenu.
        binding.menuContainer.isVisible = showMenu && model.showOpenMenu
        bindWidget(model)
        bindReaction(model)
    }

    /** A payload (the reacted pair) changes the like button, and the widget where it changed (a loaded poll, a vote). */
    override fun bindWithPayloads(model: SocialSpaceDetailPostUiItem.UiModel, payloads: List<Any>) {
        val old = this.model
        this.model = model
        // Uses data-class equality against the previously bound model, so an unchanged widget
        // keeps its view and its state.
        if (old?.widget != model.widget || old?.headerWidget != model.headerWidget) bindWidget(model)
        bindReaction(model)
    }

    private fun bindReaction(model: SocialSpaceDetailPostUiItem.UiModel) {
        // Only a first value of true selects the button; null reads as not liked.
        binding.likeButton.isSelected = model.reacted.first == true
        // The counts appear only as content descriptions, e.g. 12 reactions gives "12".
        binding.likeContainer.contentDescription = "${model.reactionsCount}"
        binding.shareContainer.contentDescription = "${model.shares}"
        // Plays only for (true, true): a fresh like that should animate. (true, false) selects the
        // button silently and (false, true) does nothing.
        if (model.reacted.first == true && model.reacted.second == true) {
            binding.animationView.playAnimation()
        }
    }

    private fun bindWidget(model: SocialSpaceDetailPostUiItem.UiModel) {
        // Removing the earlier widget first keeps a recycled card from stacking two widget views.
        binding.contentLayout.findViewWithTag<View>(WIDGET_TAG)?.let { binding.contentLayout.removeView(it) }
        // The main widget is skipped when the content is walled, and headerWidget is the fallback.
        // A walled post with widget W and no headerWidget shows nothing; an open post with no
        // widget but headerWidget H shows H.
        val widget = (if (model.postContentVisible) null else model.widget) ?: model.headerWidget ?: return
        // If createWidgetView returns null nothing is added, but a pending widget is still
        // requested below.
        SocialPostWidgetViewHelper.createWidgetView(itemView.context, widget, listener, false, lifecycle)?.let {
            it.tag = WIDGET_TAG
            binding.contentLayout.addView(it)
        }
        // A widget still to be fetched asks the screen to load it; the post comes back with it.
        if (widget is SocialPostWidgets.NewWidgetLoading) listener?.onClick(widget)
    }

    sealed class SocialSpaceDetailPostUiItem : BaseViewModel {
        /**
         * Events keep this default of 0; only UiModel names a layout.
         */
        override val layoutRes: Int get() = 0

        /**
         * One post. reacted is (reacted, animate the change); postContentVisible is true when the
         * content is hidden behind the premium wall (callers pass the negation of the server's
         * flag); headerWidget is a widget still to be loaded.
         */
        data class UiModel(
            val postId: String,
            val spaceId: String,
            val header: CharSequence,
            val postContent: CharSequence?,
            val widget: SocialPostWidgets?,
            val creatorId: String,
            val profileUrl: String,
            val handle: String,
            val publisherName: String,
            val reactionsCount: Int,
            val commentsCount: Int,
            val viewCount: Int,
            val reacted: Pair<Boolean?, Boolean?>,
            val isVerified: Boolean,
            val spaceName: String,
            val spaceDpUrl: String?,
            val timestampUploaded: LocalDateTime,
            val shares: Int,
            val isReadMoreExpanded: Boolean = false,
            val isReactionInProgress: Boolean = false,
            val headerWidget: SocialPostWidgets.NewWidgetLoading? = null,
            val premium: Boolean = false,
            val postContentVisible: Boolean = false,
            val premiumBadgeDrawableRes: Int? = null,
            val isEngagementCard: Boolean = false,
            val isRecommendedPost: Boolean = false,
            val showOpenMenu: Boolean = true,
        ) : SocialSpaceDetailPostUiItem() {
            override val layoutRes: Int get() = R.layout.a1
        }

        data class ReadMoreClicked(val postId: String) : SocialSpaceDetailPostUiItem()

        data class UserProfileImageClicked(val userId: String) : SocialSpaceDetailPostUiItem()

        data class MenuClicked(val postId: String, val creatorId: String) : SocialSpaceDetailPostUiItem()

        /** One of like (isLiked: already liked, so the tap undoes it), comment, share or views. */
        data class ReactionClicked(
            val postId: String,
            val creatorName: String? = null,
            val isLiked: Boolean? = null,
            val reactionType: Int? = null,
            val isComment: Boolean? = null,
            val isShare: Boolean? = null,
            val isViews: Boolean? = null,
        ) : SocialSpaceDetailPostUiItem()

        object TopSubscriberBadgeClicked : SocialSpaceDetailPostUiItem()

        object SubscribeViewClicked : SocialSpaceDetailPostUiItem()
    }

    private companion object {
        /**
         * Marks the dynamically added widget view so bindWidget can find and remove it on the next
         * bind.
         */
        const val WIDGET_TAG = "postWidget"
    }
}
