/*
 * Renders a profile's interests as a wrapped row of non-checkable chips under an "Interests (n)"
 * header, with an optional edit button. The sealed ProfileDetailInterestListUi holds the
 * ListUiModel bound here, the per-interest InterestItemUiModel and the OnEditClicked event. All
 * clicks go to one optional listener: the edit button sends OnEditClicked and each chip sends its
 * own InterestItemUiModel. bind redraws everything, while bindWithPayloads redraws only the chips
 * and count. Chips are rebuilt from scratch on each render, so no chip state carries over between
 * binds.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfileDetailInterestListItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.createTarget
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat

/**
 * The header is built by string concatenation instead of a string resource, so the SetTextI18n
 * lint warning is suppressed for the class.
 */
@SuppressLint("SetTextI18n")
class SocialProfileDetailInterestListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.ListUiModel>(
    itemView
) {

    /**
     * Both the bound models and the click events are subtypes of this one sealed type, so the
     * listener receives all of them as BaseViewModel.
     */
    sealed class ProfileDetailInterestListUi : BaseViewModel {

        /**
         * This is a click event with no layout of its own, so layoutRes is 0.
         */
        object OnEditClicked : ProfileDetailInterestListUi() {
            override val layoutRes: Int = 0
        }

        /**
         * totalInterestCount is kept apart from interestList, so the header can show a count
         * larger than the number of chips, e.g. 3 chips with a count of 10 shows "Interests (10)".
         */
        class ListUiModel(
            val interestList: List<InterestItemUiModel>,
            val totalInterestCount: Int,
            val showEditButton: Boolean,
        ) : ProfileDetailInterestListUi() {
            override val layoutRes: Int
                get() = R.layout.h0

            /**
             * Equality compares all three fields, and list equality compares the interests element
             * by element through InterestItemUiModel.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ListUiModel) return false

                if (interestList != other.interestList) return false
                if (totalInterestCount != other.totalInterestCount) return false
                if (showEditButton != other.showEditButton) return false

                return true
            }

            /**
             * The fields are combined with a multiplier of 31, and the boolean adds 1 or 0; e.g.
             * an empty list (hash 1), count 2 and showEditButton true give (1*31+2)*31+1 = 1024.
             */
            override fun hashCode(): Int {
                var result = interestList.hashCode()
                result = 31 * result + totalInterestCount.hashCode()
                result = 31 * result + if (showEditButton) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ListUiModel(interestList=$interestList, totalInterestCount=$totalInterestCount, showEditButton=$showEditButton)"
            }
        }

        class InterestItemUiModel(
            val id: String,
            val iconUrl: String?,
            val title: String,
        ) : ProfileDetailInterestListUi() {
            /**
             * These items are drawn as chips in code rather than as rows of their own, so
             * layoutRes starts at 0.
             */
            override var layoutRes: Int = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InterestItemUiModel) return false

                if (id != other.id) return false
                // A null iconUrl equals only another null iconUrl.
                if (iconUrl != other.iconUrl) return false
                if (title != other.title) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                // A null iconUrl adds 0 to the hash, which matches the null-equals-null rule in
                // equals.
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + title.hashCode()
                return result
            }

            override fun toString(): String {
                return "InterestItemUiModel(id=$id, iconUrl=$iconUrl, title=$title)"
            }
        }

    }

    /**
     * The listener is kept as a field so the click lambdas can reach it; when it is null, every
     * click does nothing.
     */
    private val listener = listener
    private val binding = LayoutProfileDetailInterestListItemBinding.bind(itemView)

    /**
     * The edit handler is set once per holder instead of in bind, and it sends the shared
     * OnEditClicked object rather than the bound model.
     */
    init {
        binding.button.setOnClickListener {
            this.listener?.onClick(ProfileDetailInterestListUi.OnEditClicked)
        }
    }

    /**
     * Chips are rendered first, then the count header, then the edit button's visibility from
     * showEditButton.
     */
    override fun bind(model: ProfileDetailInterestListUi.ListUiModel) {
        renderInterests(model.interestList)
        binding.textView.text = "Interests (${model.totalInterestCount})"
        binding.button.isVisible = model.showEditButton
    }

    /**
     * Only the first payload is checked; a non-List payload or an empty payload list leaves the
     * view unchanged, and this path never updates the edit button.
     */
    override fun bindWithPayloads(model: ProfileDetailInterestListUi.ListUiModel, payloads: List<Any>) {
        // Partial update: only a list payload re-renders the chips and the count
        val payload = payloads.firstOrNull() ?: return
        if (payload is List<*>) {
            renderInterests(model.interestList)
            binding.textView.text = "Interests (${model.totalInterestCount})"
        }
    }

    /**
     * All old chips are removed first so that rebinding does not stack chips; an empty list leaves
     * the flow layout empty.
     */
    private fun renderInterests(interests: List<ProfileDetailInterestListUi.InterestItemUiModel>) {
        binding.flowLayout.removeAllViews()
        interests.forEach {
            binding.flowLayout.addView(createChip(it))
        }
    }

    private fun createChip(item: ProfileDetailInterestListUi.InterestItemUiModel): View {
        val chip = Chip(itemView.context)
        // Each chip gets a freshly generated view id, so chips added to the same layout do not
        // share an id.
        chip.id = View.generateViewId()
        chip.isCheckable = false
        chip.text = item.title
        chip.setTextAppearanceResource(R.style.c)
        chip.setTextColor(itemView.context.getColorCompat(R.color.I))

        chip.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(itemView.context.dpToPx(4))

        val defaultDrawable = R.drawable.f
        // The icon is loaded only when a URL exists; the same default drawable serves as both
        // placeholder and error image, and the target lambda sets whatever drawable it receives as
        // the chip icon.
        if (item.iconUrl != null) {
            Glide.with(itemView.context)
                .asDrawable()
                .load(item.iconUrl)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(createTarget { drawable ->
                    chip.chipIcon = drawable
                })
            // Size and visibility are set right away, while the image request may deliver its
            // drawable later.
            chip.chipIconSize = itemView.context.dpToPx(20)
            chip.isChipIconVisible = true
        } else {
            chip.isChipIconVisible = false
        }

        // Width wraps the text and height is fixed at 36dp.
        val chipLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, itemView.context.dpToPx(36).toInt()
        )
        chip.layoutParams = chipLayoutParams
        chip.chipStrokeWidth = itemView.context.dpToPx(1)
        chip.setChipBackgroundColorResource(R.color.O)
        chip.setChipStrokeColorResource(R.color.m)
        // Turning off the minimum touch-target padding keeps the chip at the fixed 36dp height.
        chip.setEnsureMinTouchTargetSize(false)

        chip.chipStartPadding = itemView.context.dpToPx(8)
        chip.chipEndPadding = itemView.context.dpToPx(8)
        // The current start and end padding are kept, and only top and bottom are set to 4dp.
        chip.setPaddingRelative(
            chip.paddingStart,
            itemView.context.dpToPx(4).toInt(),
            chip.paddingEnd,
            itemView.context.dpToPx(4).toInt(),
        )

        // A chip click passes the interest item itself, so the listener can tell interests apart
        // by their id.
        chip.setOnClickListener {
            listener?.onClick(item)
        }

        return chip
    }

}
