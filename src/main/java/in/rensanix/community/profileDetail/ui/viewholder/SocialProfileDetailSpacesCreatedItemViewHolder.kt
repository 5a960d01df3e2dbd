/*
 * Draws one card for a space a profile created and turns taps into click events for a single
 * shared listener. Both bind and bindWithPayloads store the model in boundModel and redraw through
 * updateViews. The tap handlers set once in init read boundModel only when tapped, so a reused
 * holder reports whichever item it last showed. A card tap sends the UiModel itself, while the
 * join button sends an OnJoinLeaveButtonClicked built from the model's fields, and deleted spaces
 * get a grey image and a tinted name.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailsSpacesCreatedItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.toCompactString

class SocialProfileDetailSpacesCreatedItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel>(
    itemView
) {

    /**
     * Null until the first bind, so taps before then do nothing; each bind replaces it.
     */
    private var boundModel: SocialProfileDetailCreatedSpaceUi.UiModel? = null

    // Listener can have a base View model as input
    private val clickListener =
        listener as ViewOnClickListener<BaseViewModel>?
    private val binding = LayoutProfileDetailsSpacesCreatedItemBinding.bind(itemView)

    /**
     * Handlers are attached once per holder instead of on every bind, and they look up boundModel
     * at tap time rather than capturing a model.
     */
    init {
        binding.root.setOnClickListener {
            boundModel?.let { model ->
                clickListener?.onClick(model)
            }
        }
        // The event copies the space and creator fields plus isMemberOfSpace as of the last bind,
        // so the receiver can tell whether this tap means join or leave.
        binding.btnJoined.setOnClickListener {
            boundModel?.let { model ->
                clickListener?.onClick(
                    SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked(
                        spaceId = model.spaceId,
                        spaceName = model.spaceName,
                        spaceCreatorId = model.spaceCreatorUserId,
                        isMemberOfSpace = model.isMemberOfSpace,
                        spaceCreatorHandle = model.spaceCreatorHandle,
                        isSpaceCreatorVerified = model.isSpaceCreatorVerified,
                    )
                )
            }
        }
    }

    override fun bind(model: SocialProfileDetailCreatedSpaceUi.UiModel) {
        boundModel = model
        updateViews(model)
    }

    /**
     * Payloads are ignored, so a partial update redraws everything, just as bind does.
     */
    override fun bindWithPayloads(
        model: SocialProfileDetailCreatedSpaceUi.UiModel,
        payloads: List<Any>
    ) {
        boundModel = model
        updateViews(model)
    }

    private fun updateViews(model: SocialProfileDetailCreatedSpaceUi.UiModel) {
        binding.ivSpaceImage.loadUrl(
            url = model.imageUrl,
            placeholder = R.drawable.f
        )
        // The filter is set on every bind because views are reused: saturation 0 turns the image
        // grey, and 1 leaves its colours unchanged, which clears grey left over from a deleted
        // space shown earlier.
        binding.ivSpaceImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
            setSaturation(if (model.isDeleted) 0f else 1f)
        })
        // A new builder is used on each bind; for a deleted space the name is wrapped in a
        // foreground colour span from color resource N, otherwise it is plain text.
        binding.subtitleText.text = SpannableStringBuilder().apply {
            if (model.isDeleted) {
                inSpans(
                    ForegroundColorSpan(itemView.context.getColorCompat(R.color.N)),
                ) { append(model.spaceName) }
            } else {
                append(model.spaceName)
            }
        }
        binding.countText.text = model.peopleCount.toCompactString()
        // nameText shows the description, while subtitleText above shows the space name.
        binding.nameText.text = model.description
        // The divider and the button are always shown or hidden together.
        binding.dividerJoinButton.isVisible = model.showJoinButton
        binding.btnJoined.isVisible = model.showJoinButton
        binding.btnJoined.styleJoinButton(model.isMemberOfSpace)
    }

    /**
     * Every property is set on both branches so a reused button drops its old state: joined uses
     * text I, background b, stroke l and the label "Joined"; otherwise it uses text H, with
     * background and stroke both a and the label "Join".
     */
    private fun MaterialButton.styleJoinButton(isSpaceJoined: Boolean) {
        setTextColor(context.getColorCompat(if (isSpaceJoined) R.color.I else R.color.H))
        setBackgroundColor(context.getColorCompat(if (isSpaceJoined) R.color.b else R.color.a))
        setStrokeColorResource(if (isSpaceJoined) R.color.l else R.color.a)
        text = if (isSpaceJoined) "Joined" else "Join"
    }

    /**
     * Both subclasses are BaseViewModel, so card taps and join taps go through the same listener
     * and the receiver tells them apart by type.
     */
    sealed class SocialProfileDetailCreatedSpaceUi : BaseViewModel {
        data class OnJoinLeaveButtonClicked(
            val spaceId: String,
            val spaceName: String,
            val spaceCreatorId: String,
            val isMemberOfSpace: Boolean,
            val spaceCreatorHandle: String,
            val isSpaceCreatorVerified: Boolean,
        ) : SocialProfileDetailCreatedSpaceUi() {
            /**
             * Built only in the join button handler and passed to the listener, never bound as a
             * row here; its layoutRes is a mutable 0.
             */
            override var layoutRes: Int = 0
        }

        data class UiModel(
            val spaceId: String,
            val imageUrl: String,
            val spaceName: String,
            val peopleCount: Int,
            val description: String,
            val spaceCreatorHandle: String,
            val spaceCreatorUserId: String,
            val isSpaceCreatorVerified: Boolean,
            val isMemberOfSpace: Boolean,
            val showJoinButton: Boolean,
            val isDeleted: Boolean,
        ) : SocialProfileDetailCreatedSpaceUi() {
            override val layoutRes: Int
                get() = R.layout.q0
        }
    }
}
