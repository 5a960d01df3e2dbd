/*
 * Renders the expandable "about" section of a space: an optional creation-date subtitle, one chip
 * per interest, and a description with read-more and clickable links. Every click is passed on to
 * the listener as a model object. The view does not change its own expanded state. A toggle sends
 * the current model out, and the caller then rebinds or calls setExpanded. bind sets the subtitle
 * and then calls bindWithPayloads, so a rebind with payloads only refreshes the chips, the
 * description and the expanded state, and leaves the subtitle untouched.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.setLinkClickListener
import `in`.rensanix.community.databinding.LayoutSpaceDetailAboutItemBinding
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.createTarget
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.utils.JavaDateTimeStringFormat
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.formatDate
import java.time.LocalDate

internal class SocialSpaceDetailAboutViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) :
    BaseViewHolder<SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel>(itemView) {

    /**
     * The listener is stored with an unchecked cast from the contravariant type, so onClick can be
     * given any BaseViewModel, including interest items and UrlRedirect.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener = listener as ViewOnClickListener<BaseViewModel>?

    private val binding = LayoutSpaceDetailAboutItemBinding.bind(itemView)

    /**
     * Stays null until the first bind, so toggle clicks before then send nothing.
     */
    private var currentModel: SocialSpaceDetailAboutUiModel? = null

    init {
        binding.icon.setOnClickListener(::onToggleClicked)
        binding.title.setOnClickListener(::onHeaderClicked)
    }

    /**
     * Sends the whole about model, not a flag, and leaves it to the receiver to decide the new
     * showExpandedView.
     */
    private fun onToggleClicked(view: View) {
        currentModel?.let {
            listener?.onClick(it)
        }
    }

    private fun onHeaderClicked(view: View) {
        // Reuses the icon's click handler, so tapping the title and tapping the icon send the same
        // event.
        binding.icon.callOnClick()
    }

    private fun onInterestChipClicked(model: ProfileDetailInterestListUi.InterestItemUiModel, view: View) {
        listener?.onClick(model)
    }

    private fun getChipUi(model: ProfileDetailInterestListUi.InterestItemUiModel): View =
        Chip(itemView.context).apply {
            // Gives each dynamically created chip a unique id, since it comes from no layout file.
            id = View.generateViewId()
            isCheckable = false
            text = model.title

            this@apply.setTextAppearanceResource(R.style.InterestChipText)
            this@apply.setTextColor(context.getColorCompat(R.color.interest_chip_text))

            shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(
                context.dpToPx(4)
            )

            // The icon loads asynchronously into the chip, and the placeholder drawable is shown
            // both while loading and when the load fails.
            Glide.with(itemView.context)
                .asDrawable()
                .load(model.iconUrl)
                .error(R.drawable.interest_icon_placeholder)
                .placeholder(R.drawable.interest_icon_placeholder)
                .into(createTarget {
                    this@apply.chipIcon = it
                })

            chipIconSize = context.dpToPx(20)
            isChipIconVisible = true
            chipStrokeWidth = context.dpToPx(1)
            setChipBackgroundColorResource(R.color.interest_chip_background)
            setChipStrokeColorResource(R.color.interest_chip_stroke)
            setEnsureMinTouchTargetSize(false)
            chipStartPadding = context.dpToPx(8)
            chipEndPadding = context.dpToPx(8)

            // Keeps the chip's existing start and end padding and sets only the top and bottom to
            // 4dp, converted to whole pixels.
            setPaddingRelative(
                paddingStart,
                context.dpToPx(4).toInt(),
                paddingEnd,
                context.dpToPx(4).toInt()
            )

            setOnClickListener { onInterestChipClicked(model, it) }
        }

    override fun bind(model: SocialSpaceDetailAboutUiModel) {
        currentModel = model

        // A null date leaves the text null, and the next statement then hides the subtitle.
        binding.subtitle.text = model.spaceCreationDate
            ?.formatDate(JavaDateTimeStringFormat.dd_p_MMM_p_yyyy)
            ?.addPrefix("Created on ")

        binding.subtitle.isVisible = model.spaceCreationDate != null

        bindWithPayloads(model, emptyList<Any>())
    }

    override fun bindWithPayloads(model: SocialSpaceDetailAboutUiModel, payloads: List<Any>) {
        currentModel = model

        setExpanded(model.showExpandedView)

        // Clears the old chips first, so rebinding does not add them twice, and an empty interest
        // list leaves the layout empty.
        binding.tagsLayout.removeAllViews()

        model.spaceInterests.forEach { item ->
            binding.tagsLayout.addView(
                getChipUi(item)
            )
        }

        binding.description.text = model.spaceAbout
        binding.description.tag = model.spaceAbout

        val color = ContextCompat.getColor(itemView.context, R.color.read_more_text)
        // Shows at most three lines, with "Read more" and "Read less" labels in the read_more_text
        // colour.
        binding.description.applyReadMore(
            collapseText = "Read less",
            expandText = "Read more",
            color = color,
            maxLines = 3
        )
        // Link taps inside the description reach the listener wrapped in UrlRedirect.
        binding.description.setLinkClickListener { url ->
            listener?.onClick(UrlRedirect(url))
        }
    }

    /**
     * Public, so expansion can change without a full bind: 90 degrees means expanded and 270 means
     * collapsed.
     */
    fun setExpanded(isExpanded: Boolean) {
        binding.group.isVisible = isExpanded
        binding.icon.rotation = if (isExpanded) 90.0f else 270.0f
    }

    data class UrlRedirect(
        val url: String
    ) : BaseViewModel {
        /**
         * A click event rather than a list row, so it uses 0 for the layout.
         */
        override var layoutRes: Int = 0
    }

    data class SocialSpaceDetailAboutUiModel(
        val showExpandedView: Boolean,
        val spaceAbout: String,
        val spaceCreationDate: LocalDate?,
        val spaceInterests: List<ProfileDetailInterestListUi.InterestItemUiModel>
    ) : BaseViewModel {
        override val layoutRes: Int = R.layout.layout_space_detail_about_item
    }
}
