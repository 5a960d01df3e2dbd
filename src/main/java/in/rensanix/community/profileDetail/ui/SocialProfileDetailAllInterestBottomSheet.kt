/*
 * Shows a list of interest chips in a bottom sheet, with a count in its title, and reports a
 * tapped chip to the parent fragment. showInterests can be called before or after the view exists.
 * The list is always stored, but chips are built only while the binding is set, so onViewCreated
 * replays the stored list once the layout is bound. The listener is taken from the parent fragment
 * in onAttach and dropped in onDetach. The binding lives from onViewCreated to onDestroyView.
 */
package `in`.rensanix.community.profileDetail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.ProfileDetailInterestBinding
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.design.drawableTarget
import `in`.rensanix.utils.extensions.dpToPx
import androidx.core.content.ContextCompat.getColor

class SocialProfileDetailAllInterestBottomSheet : BaseBottomSheetFragment() {

    /**
     * Kept across view recreation so onViewCreated can rebuild the chips. While it is still empty,
     * the title reads "Interests (0)" and no chips are added.
     */
    private var interests: List<InterestChipUiModel> = emptyList()

    /**
     * Builds one non-checkable chip per model. A click forwards that model to the listener and
     * does nothing when no parent handler was found.
     */
    private fun getChipUi(model: InterestChipUiModel): View {
        return Chip(requireContext()).apply {
            id = View.generateViewId()
            isCheckable = false
            text = model.title
            setTextAppearanceResource(R.style.buttonDefault)
            setTextColor(getColor(context, R.color.textPrimary))
            shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(dpToPx(context, 4))
            // The icon loads asynchronously. The person drawable shows while loading and on
            // failure, and whatever drawable reaches the target lambda replaces chipIcon later,
            // possibly after the chip is already in the group.
            Glide.with(requireContext()).asDrawable().load(model.iconUrl)
                .placeholder(R.drawable.ic_person)
                .error(R.drawable.ic_person)
                .into(drawableTarget {
                    chipIcon = it
                })
            chipIconSize = dpToPx(context, 16)
            isChipIconVisible = true
            chipStrokeWidth = dpToPx(context, 1)
            setChipBackgroundColorResource(R.color.textWhite)
            setChipStrokeColorResource(R.color.borderCheckBox)
            setEnsureMinTouchTargetSize(false)
            chipStartPadding = dpToPx(context, 12)
            chipEndPadding = dpToPx(context, 12)
            // Horizontal padding keeps the chip's current start and end values. Only top and
            // bottom are set to 8dp, converted to whole pixels.
            val left = paddingStart
            val top = dpToPx(context, 8).toInt()
            val right = paddingEnd
            val bottom = dpToPx(context, 8).toInt()
            setPaddingRelative(
                left,
                top,
                right,
                bottom,
            )
            setOnClickListener {
                listener?.onViewClicked(model)
            }
        }
    }

    /**
     * Chips are appended to the group without removing existing ones, so each call made while the
     * view is bound adds another set. With no binding, the call only stores the list.
     */
    fun showInterests(uiList: List<InterestChipUiModel>) {
        interests = uiList
        if (binding != null) {
            // For a list of three items, the title reads "Interests (3)".
            binding!!.tvTitle.text = "Interests (${uiList.size})"
            uiList.forEach {
                binding!!.chipGroup.addView(getChipUi(it))
            }
        }
    }


    // view section
    private var binding: ProfileDetailInterestBinding? = null
    /**
     * Set only when the parent fragment implements ItemClickHandler. Otherwise chip clicks are
     * ignored.
     */
    private var listener: ItemClickHandler<LayoutProvider>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile_detail_interest, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileDetailInterestBinding.bind(view)
        showInterests(interests)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (val p = parentFragment) {
            is ItemClickHandler<*> -> {
                // The type argument cannot be checked at runtime, so any ItemClickHandler parent
                // is accepted and treated as handling LayoutProvider.
                @Suppress("UNCHECKED_CAST")
                listener = p as ItemClickHandler<LayoutProvider>
            }
        }

    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // Cleared before the base call so the old views are no longer referenced. The interests
        // list stays stored for the next view.
        binding = null
        super.onDestroyView()
    }

    data class InterestChipUiModel(
        val id: String,
        val iconUrl: String,
        val title: String
    ) : LayoutProvider {
        override val layoutRes: Int
            get() = 0
    }
}
