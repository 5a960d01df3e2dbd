/*
 * createWidgetView inflates one layout per SocialPostWidgets case, fills it from the widget and
 * sends its clicks to a single listener. bindEditButtons shows the edit and delete buttons only in
 * the creation flow. asListener adapts the listener for the multi-image adapter. Nothing is kept
 * between calls except refreshSignal, which replays its last value to each new collector and has
 * one spare buffer slot, so tryEmit succeeds while there is room.
 */
package `in`.rensanix.widgets.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadGif
import `in`.rensanix.design.loadUri
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.JavaDateTimeStringFormat
import `in`.rensanix.utils.dateFromEpochMillis
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.widgets.R
import `in`.rensanix.widgets.databinding.LayoutSocialGifWidgetBinding
import `in`.rensanix.widgets.databinding.LayoutSocialImageWidgetBinding
import `in`.rensanix.widgets.databinding.LayoutSocialMultiImageWidgetBinding
import `in`.rensanix.widgets.databinding.LayoutSocialPollWidgetBinding
import `in`.rensanix.widgets.databinding.LayoutSocialPollWidgetLoadingBinding
import `in`.rensanix.widgets.databinding.LayoutSocialPollWidgetOptionBinding
import `in`.rensanix.widgets.databinding.LayoutSocialPostLinkWidgetMinifiedBinding
import `in`.rensanix.widgets.models.social.SocialPostWidgetAction
import `in`.rensanix.widgets.models.social.SocialPostWidgetActionUiModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.viewholder.toUiModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Builds the view of a post's widget (image, images, GIF, poll, link) for the feed, a space, a
 * post's comments or the post being written. Taps come back to [createWidgetView]'s listener: the
 * widget itself (open it; a poll carries the chosen option in userVotedId), or, while writing
 * ([isCreationFlow]), a [SocialPostWidgetActionUiModel] to edit or delete it.
 */
object SocialPostWidgetViewHelper {

    /** Tells shown widgets that their screen was hidden (true) or shown again. */
    val refreshSignal = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)

    @Suppress("UNUSED_PARAMETER")
    fun createWidgetView(
        context: Context,
        widget: SocialPostWidgets,
        listener: ViewOnClickListener<in BaseViewModel>?,
        isCreationFlow: Boolean,
        lifecycle: Lifecycle?
    ): View? {
        // This one inflater builds the widget's layout and, for polls, every option row.
        val inflater = LayoutInflater.from(context)
        // The when is used as an expression with no else, so it must cover every SocialPostWidgets
        // type; a new type will not compile until a branch is added here.
        return when (widget) {
            is SocialPostWidgets.ImageWidget -> LayoutSocialImageWidgetBinding.inflate(inflater).apply {
                // A widget with a url loads from it; otherwise its in-memory bitmap is shown.
                if (widget.url != null) image.loadUri(Uri.parse(widget.url)) else image.setImageBitmap(widget.bitmap)
                // The tap passes the widget itself, so the listener tells widget kinds apart by
                // class.
                image.setOnClickListener { listener?.onClick(widget) }
                bindEditButtons(firstButton, secondButton, widget, listener, isCreationFlow)
            }.root

            is SocialPostWidgets.GifWidget -> LayoutSocialGifWidgetBinding.inflate(inflater).apply {
                // The GIF layout's loading animation is hidden before the GIF is loaded.
                animation.hide()
                image.loadGif(widget.url)
                image.setOnClickListener { listener?.onClick(widget) }
                bindEditButtons(firstButton, secondButton, widget, listener, isCreationFlow)
            }.root

            is SocialPostWidgets.MultiImageWidget -> LayoutSocialMultiImageWidgetBinding.inflate(inflater).apply {
                // The adapter gets a listener typed exactly as ViewOnClickListener<BaseViewModel>,
                // wrapping the in-projected one. With no listener it gets null.
                val adapter = SocialPostImageAdapter(listener?.let { l -> asListener(l) }, null)
                recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recycler.adapter = adapter
                // Only ImageWidget items become UI models that carry isCreationFlow; any other
                // entry passes through unchanged.
                adapter.submitList(widget.listOfImages.map {
                    if (it is SocialPostWidgets.ImageWidget) it.toUiModel(isCreationFlow) else it
                }) {
                    // This scroll runs in submitList's commit callback, after the new list is
                    // applied, so itemCount is the new size; for example, 4 images scroll to
                    // position 3. The > 0 check keeps an empty list from scrolling to -1.
                    if (widget.scrollToEnd && adapter.itemCount > 0) recycler.scrollToPosition(adapter.itemCount - 1)
                }
                // The count is of every entry in listOfImages, not only the ImageWidget ones.
                firstText.text = widget.listOfImages.size.toString()
            }.root

            is SocialPostWidgets.PollWidget -> LayoutSocialPollWidgetBinding.inflate(inflater).apply {
                questionText.text = widget.questionText
                firstText.text = "${widget.totalVoteCount} votes"
                // A posted poll has its end from the server; one still being composed, its days.
                secondText.text = if (widget.expiresAtTimeStamp > 0) context.getString(
                    R.string.poll_end_date_format,
                    widget.expiresAtTimeStamp.dateFromEpochMillis().format(JavaDateTimeStringFormat.dd_p_MMM_p_yyyy)
                ) else "${widget.durationDays} days"
                // Without an image URL the poll's image view is hidden.
                widget.imageData?.url?.let { image.loadUrl(it) } ?: image.hide()
                widget.userDpUrl?.let { thumbnail.loadUrl(it) }
                // Removes any children the inflated layout brings, so only the rows built below
                // appear.
                optionsList.removeAllViews()
                widget.options.forEach { option ->
                    val row = LayoutSocialPollWidgetOptionBinding.inflate(inflater, optionsList, false)
                    row.labelText.text = option.optionText
                    // Results appear only once the user has voted; before that every bar is 0 and
                    // no percentage is shown.
                    val voted = widget.userVotedId != null
                    // This is an integer percent rounded down: 7 of 30 votes gives 700 / 30 = 23.
                    // A zero total gives 0 instead of dividing by zero, so the shown percentages
                    // can add up to less than 100.
                    val percent = if (widget.totalVoteCount > 0) option.voteCount * 100 / widget.totalVoteCount else 0
                    row.valueText.text = if (voted) "$percent%" else ""
                    row.progressBar.progress = if (voted) percent else 0
                    // The icon marks only the option whose id matches userVotedId.
                    if (option.id == widget.userVotedId) row.icon.show() else row.icon.hide()
                    row.root.setOnClickListener {
                        // A vote is possible only outside the creation flow and only before any
                        // vote. The listener receives a copy with userVotedId set to this option,
                        // and this view does not change until it is built again from a new widget.
                        if (!isCreationFlow && widget.userVotedId == null) {
                            listener?.onClick(widget.copy(userVotedId = option.id))
                        }
                    }
                    optionsList.addView(row.root)
                }
                // Outside the creation flow, taps on the poll container do nothing; while writing,
                // they pass the poll to the listener.
                container.setOnClickListener { if (isCreationFlow) listener?.onClick(widget) }
                bindEditButtons(firstButton, secondButton, widget, listener, isCreationFlow)
            }.root

            is SocialPostWidgets.NewWidgetLoading ->
                LayoutSocialPollWidgetLoadingBinding.inflate(inflater).apply { animation.show() }.root

            is SocialPostWidgets.LinkWidget -> LayoutSocialPostLinkWidgetMinifiedBinding.inflate(inflater).apply {
                firstTextView.text = widget.title
                secondTextView.text = widget.description
                thirdTextView.text = widget.urlAuthority
                widget.imgUrl?.let { imageView.loadUrl(it) } ?: imageView.hide()
                cardView.setOnClickListener { listener?.onClick(widget) }
                // A link widget has only a delete button while writing, and no edit button.
                if (isCreationFlow) {
                    button.show()
                    button.setOnClickListener {
                        listener?.onClick(SocialPostWidgetActionUiModel(SocialPostWidgetAction.Delete, widget))
                    }
                } else {
                    button.hide()
                }
            }.root
        }
    }

    /** While a post is written, its widget can be edited (first button) or removed (second). */
    private fun bindEditButtons(
        edit: View,
        delete: View,
        widget: SocialPostWidgets,
        listener: ViewOnClickListener<in BaseViewModel>?,
        isCreationFlow: Boolean
    ) {
        // Outside the creation flow both buttons are hidden and this method sets no click
        // listeners on them.
        if (!isCreationFlow) {
            edit.hide()
            delete.hide()
            return
        }
        edit.show()
        delete.show()
        // Both actions wrap the same widget, so the listener can find which widget to edit or
        // remove.
        edit.setOnClickListener { listener?.onClick(SocialPostWidgetActionUiModel(SocialPostWidgetAction.Edit, widget)) }
        delete.setOnClickListener { listener?.onClick(SocialPostWidgetActionUiModel(SocialPostWidgetAction.Delete, widget)) }
    }

    /**
     * Forwards each click unchanged to the given listener.
     */
    private fun asListener(listener: ViewOnClickListener<in BaseViewModel>) = object : ViewOnClickListener<BaseViewModel> {
        override fun onClick(model: BaseViewModel) = listener.onClick(model)
    }
}
