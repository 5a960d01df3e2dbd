/*
 * Binds one joined-space row on a profile detail list: the holder fills images, texts and a join
 * button from a UiModel and turns taps into BaseViewModel objects sent to an optional listener.
 * bind must run for each model, since the row, creator-image and join-button handlers capture that
 * model, while the footer handler set once in init only triggers the creator image's current
 * handler. A row tap sends the UiModel itself, a creator tap sends OnSpaceCreatorClicked, and the
 * join button sends OnJoinLeaveButtonClicked with the row's fields copied in. A deleted space
 * changes the image saturation, the name colour and the button's look and label.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.button.MaterialButton
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailSpacesJoinedItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.toCompactString
import kotlinx.parcelize.Parcelize

/**
 * The listener may be null, in which case every tap is dropped; backgroundColor is a colour
 * resource resolved once in init, not per bind.
 */
class SocialProfileDetailSpacesJoinedItemViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
    @ColorRes private val backgroundColor: Int? = null,
) : BaseViewHolder<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>(
    itemView
) {
    /**
     * Bound once to itemView and reused across every bind of this recycled holder.
     */
    private val binding = LayoutProfileDetailSpacesJoinedItemBinding.bind(itemView)

    init {
        // Set here rather than in bind because the footer handler does not depend on the model.
        binding.footerView.setOnClickListener(::onFooterClicked)

        // When no colour is given, the layout's own background is left as it is.
        backgroundColor?.let {
            binding.root.setBackgroundColor(itemView.context.getColorCompat(it))
        }
    }

    // A tap on the footer is handled like a tap on the creator's image
    private fun onFooterClicked(view: View) {
        // Going through the creator image's listener means the empty-id check in
        // onSpaceCreatorClicked also applies to footer taps.
        binding.ivSpaceCreator.callOnClick()
    }

    private fun onRootClicked(
        model: SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel,
        view: View
    ) {
        // The UiModel itself is the event here, so the listener has to tell it apart from the two
        // event classes by type.
        listener?.onClick(model)
    }

    private fun onSpaceCreatorClicked(
        model: SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel,
        view: View
    ) {
        // A model whose creator id is empty produces no event at all.
        if (model.spaceCreatorId.isNotEmpty()) {
            listener?.onClick(
                SocialProfileDetailSpacesItem.OnSpaceCreatorClicked(
                    model.spaceCreatorId
                )
            )
        }
    }

    private fun onJoinLeaveClicked(
        model: SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel,
        view: View
    ) {
        // The event carries the state as it was bound; the holder does not restyle the button
        // itself, so the change only shows after a new bind.
        listener?.onClick(
            SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked(
                spaceId = model.spaceId,
                spaceName = model.spaceName,
                spaceCreatorHandle = model.spaceCreatorHandle,
                spaceCreatorId = model.spaceCreatorId,
                isSpaceCreatorVerified = model.spaceCreatorIsVerified,
                isMemberOfSpace = model.isSpaceJoined,
                isSpaceDeleted = model.isSpaceDeleted
            )
        )
    }

    override fun bind(model: SocialProfileDetailSpacesItem.UiModel) {
        val context = itemView.context

        // Listeners are replaced on each bind so they capture the current model; otherwise a
        // recycled holder would report the previous row's data.
        binding.root.setOnClickListener {
            onRootClicked(model, it)
        }

        binding.ivSpaceCreator.setOnClickListener {
            onSpaceCreatorClicked(model, it)
        }

        binding.ivSpace.apply {
            loadUrl(
                url = model.spaceImageUrl,
                placeholder = R.drawable.f,
            )

            // Deleted spaces are shown in greyscale
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                // Saturation 0 removes all colour and 1 leaves it unchanged; setting it on every
                // bind restores colour when a holder that showed a deleted space is reused.
                setSaturation(if (model.isSpaceDeleted) 0F else 1F)
            })
        }

        binding.ivSpaceCreator.loadUrl(
            url = model.spaceCreatorImgUrl,
            placeholder = R.drawable.f,
        )

        // The space name goes into countText. When the space is deleted, start is 0 because the
        // builder is still empty, so for a name "Art" the colour span covers 0..3, the whole name.
        binding.countText.text = SpannableStringBuilder().apply {
            if (model.isSpaceDeleted) {
                val start = length

                append(model.spaceName)
                setSpan(
                    ForegroundColorSpan(context.getColorCompat(R.color.N)),
                    start,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                append(model.spaceName)
            }
        }

        // The member count is shown through toCompactString rather than as a raw Int.
        binding.statusText.text = model.spacePeopleCount.toCompactString()
        binding.subtitleText.text = model.spaceDescription
        // nameText gets the creator's title as a CharSequence, so any spans already in it are
        // kept.
        binding.nameText.text = model.spaceCreatorTitle

        updateJoinButton(
            button = binding.btnJoined,
            isSpaceJoined = model.isSpaceJoined,
            spaceDeleted = model.isSpaceDeleted
        )

        binding.btnJoined.setOnClickListener {
            onJoinLeaveClicked(model, it)
        }
    }

    private fun updateJoinButton(
        button: MaterialButton,
        isSpaceJoined: Boolean,
        spaceDeleted: Boolean
    ) {
        with(button) {
            // Joined and deleted share one set of colours; only a space that is neither joined nor
            // deleted gets the default set. For example, joined=false and deleted=true gives false
            // here.
            val showDefaultState = !isSpaceJoined && !spaceDeleted

            setTextColor(
                context.getColorCompat(
                    if (showDefaultState) {
                        R.color.H
                    } else {
                        R.color.I
                    }
                )
            )

            setBackgroundColor(
                context.getColorCompat(
                    if (showDefaultState) {
                        R.color.a
                    } else {
                        R.color.b
                    }
                )
            )

            // In the default state the stroke uses the same colour as the background.
            setStrokeColorResource(
                if (showDefaultState) {
                    R.color.a
                } else {
                    R.color.l
                }
            )

            // Deletion is checked first, so a deleted space that is still marked joined shows
            // "Remove", not "Joined".
            text = when {
                spaceDeleted -> "Remove"
                isSpaceJoined -> "Joined"
                else -> "Join"
            }
        }
    }

    /**
     * All three nested types implement BaseViewModel, so one ViewOnClickListener<BaseViewModel>
     * receives the row model and both events.
     */
    sealed class SocialProfileDetailSpacesItem : BaseViewModel {
        class OnSpaceCreatorClicked(
            val creatorId: String
        ) : BaseViewModel {
            /**
             * Left at 0; in this file these objects are only built as click events.
             */
            override var layoutRes: Int = 0

            /**
             * Two events are equal when their creator ids match, which agrees with hashCode using
             * only creatorId.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnSpaceCreatorClicked) return false

                if (creatorId != other.creatorId) return false

                return true
            }

            override fun hashCode(): Int {
                return creatorId.hashCode()
            }

            override fun toString(): String {
                return "OnSpaceCreatorClicked(creatorId=$creatorId)"
            }

        }

        class OnJoinLeaveButtonClicked(
            val spaceId: String,
            val spaceName: String,
            val spaceCreatorHandle: String,
            val spaceCreatorId: String,
            val isSpaceCreatorVerified: Boolean,
            val isMemberOfSpace: Boolean,
            val isSpaceDeleted: Boolean,
        ) : BaseViewModel {
            override var layoutRes: Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnJoinLeaveButtonClicked) return false

                if (spaceId != other.spaceId) return false
                if (spaceName != other.spaceName) return false
                if (spaceCreatorHandle != other.spaceCreatorHandle) return false
                if (spaceCreatorId != other.spaceCreatorId) return false
                if (isSpaceCreatorVerified != other.isSpaceCreatorVerified) return false
                if (isMemberOfSpace != other.isMemberOfSpace) return false
                if (isSpaceDeleted != other.isSpaceDeleted) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines all seven fields with the 31 multiplier, booleans as 1 or 0, matching
                // the seven fields compared in equals.
                var result = spaceId.hashCode()
                result = 31 * result + spaceName.hashCode()
                result = 31 * result + spaceCreatorHandle.hashCode()
                result = 31 * result + spaceCreatorId.hashCode()
                result = 31 * result + (if (isSpaceCreatorVerified) 1 else 0)
                result = 31 * result + (if (isMemberOfSpace) 1 else 0)
                result = 31 * result + (if (isSpaceDeleted) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "OnJoinLeaveButtonClicked(spaceId=$spaceId, spaceName=$spaceName, spaceCreatorHandle=$spaceCreatorHandle, spaceCreatorId=$spaceCreatorId, isSpaceCreatorVerified=$isSpaceCreatorVerified, isMemberOfSpace=$isMemberOfSpace, isSpaceDeleted=$isSpaceDeleted)"
            }
        }

        @Parcelize
        data class UiModel(
            val spaceId: String,
            val spaceImageUrl: String,
            val spaceName: String,
            val spacePeopleCount: Int,
            val spaceDescription: String,
            val spaceCreatorId: String,
            val spaceCreatorImgUrl: String,
            val spaceCreatorTitle: CharSequence,
            val spaceCreatorName: String,
            val spaceCreatorHandle: String,
            val spaceCreatorIsVerified: Boolean,
            val spaceCreatorIsPro: Boolean,
            val isSpaceJoined: Boolean,
            val isSpaceDeleted: Boolean,
            val isLurkerView: Boolean = false,
        ) : BaseViewModel, Parcelable {
            /**
             * Picked from isLurkerView; with the default false the row uses R.layout.n0.
             */
            override val layoutRes: Int = if (isLurkerView) {
                R.layout.U
            } else {
                R.layout.n0
            }
        }
    }
}
