/*
 * Builds the interest chips for a FlowLayout. addInterestChips makes one chip per model through
 * getChipUi and then appends them in list order. It never removes existing children, so the caller
 * clears the layout first. Each chip is styled in code, loads its icon asynchronously through
 * Glide, and passes its model to the optional listener on click.
 */
package `in`.rensanix.community.spaceEdit.ui

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.nex3z.flowlayout.FlowLayout

import `in`.rensanix.community.R
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.createTarget
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat

internal object SocialSpaceEditUiHelper {

    private fun onInterestClick(
        listener: ViewOnClickListener<in BaseViewModel>?,
        model: ProfileDetailInterestListUi.InterestItemUiModel,
        view: View
    ) {
        // A null listener makes the click a no-op; only the model is passed on, not the view.
        listener?.onClick(model)
    }

    fun getChipUi(
        context: Context,
        model: ProfileDetailInterestListUi.InterestItemUiModel,
        listener: ViewOnClickListener<in BaseViewModel>?
    ): View = Chip(context).apply {
        // A fresh id per chip stops chips in one layout from sharing an id.
        this.id = View.generateViewId()
        this.isCheckable = false
        this.text = model.title
        this.setTextAppearanceResource(R.style.InterestChipTextAppearance)
        this.setTextColor(context.getColorCompat(R.color.interest_chip_text))
        // dpToPx converts the 4 dp corner radius into pixels for the screen density.
        this.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(context.dpToPx(4))
        this.isEnabled = false

        // The load is asynchronous, so the chip is returned before its icon arrives, and onSuccess
        // sets chipIcon later. Placeholder and error use the same drawable.
        Glide.with(context)
            .asDrawable()
            .load(model.iconUrl)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .into(createTarget(onSuccess = {
                this.chipIcon = it
            }))
        this.chipIconSize = context.dpToPx(20)
        this.isChipIconVisible = true
        this.chipStrokeWidth = context.dpToPx(1)
        this.setChipBackgroundColorResource(R.color.interest_chip_background)
        this.setChipStrokeColorResource(R.color.interest_chip_stroke)
        // Material chips otherwise add padding up to a 48 dp touch target; turning it off keeps
        // the chips compact.
        this.setEnsureMinTouchTargetSize(false)
        this.chipStartPadding = context.dpToPx(8)
        this.chipEndPadding = context.dpToPx(8)
        // Keeps the current start and end padding and sets 4 dp top and bottom, truncated to int
        // pixels.
        this.setPaddingRelative(
            this.paddingStart,
            context.dpToPx(4).toInt(),
            this.paddingEnd,
            context.dpToPx(4).toInt()
        )

        setOnClickListener { onInterestClick(listener, model, it) }
    }

    fun addInterestChips(
        flowLayout: FlowLayout,
        interestsList: List<ProfileDetailInterestListUi.InterestItemUiModel>,
        listener: ViewOnClickListener<in BaseViewModel>?
    ) {
        // All chips are built before any is added. An empty list adds nothing.
        val chipList = interestsList.map { model ->
            getChipUi(flowLayout.context, model, listener)
        }
        chipList.forEach {
            flowLayout.addView(it)
        }
    }
}
