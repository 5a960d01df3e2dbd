/*
 * Shows a bottom sheet of years, newest first, for picking a "market since" year. newInstance
 * stores the optional preselected year in arguments, and onViewCreated reads it back to build the
 * list. Tapping an unselected year passes it to the parent fragment's listener (captured in
 * onAttach), rebuilds the list with the new mark, then dismisses after 200 ms. The binding exists
 * from onViewCreated to onDestroyView, and the listener from onAttach to onDetach.
 */
package `in`.rensanix.community.profileEdit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialProfileEditMarketSinceBinding
import `in`.rensanix.community.profileEdit.presentation.SocialProfileEditAdapter
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditMarketYearViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener

import java.time.Year

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocialProfileEditMarketYearsSheet : RoundedTopCornersBottomSheet(),
    ViewOnClickListener<BaseViewModel> {

    private var binding: FragmentSocialProfileEditMarketSinceBinding? = null
    /**
     * Null when the parent fragment does not implement the listener; clicks are then only
     * reflected locally.
     */
    private var clickListener: ViewOnClickListener<in BaseViewModel>? = null

    /**
     * Throws if used before onViewCreated or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * The adapter reports row clicks back to this sheet's onClick.
     */
    private val adapter = SocialProfileEditAdapter(this)

    companion object {
        fun newInstance(selectedYear: Year?): SocialProfileEditMarketYearsSheet {
            return SocialProfileEditMarketYearsSheet().apply {
                val args = Bundle().apply {
                    // With no preselected year, no key is written and the arguments bundle stays
                    // empty.
                    selectedYear?.let {
                        putInt("keySelectedYear", it.value)
                    }
                }

                arguments = args
            }
        }

        // The lower bound is exclusive, so this year itself never appears in the list.
        val earliestYear: Year = Year.of(1980)
    }

    override fun onClick(model: BaseViewModel) {
        val yearUiModel =
            model as? SocialProfileEditMarketYearViewHolder.SocialProfileEditMarketYearUiModel
        // Non-year models and the already selected row are ignored, so re-tapping the current
        // choice neither notifies the parent nor closes the sheet.
        if (yearUiModel != null && !yearUiModel.isSelected) {
            clickListener?.onClick(yearUiModel)
            adapter.submitList(buildYearItems(yearUiModel.year))
            // The sheet stays open 200 ms showing the new selection. Running in lifecycleScope
            // cancels the dismiss if the sheet is destroyed first.
            lifecycleScope.launch {
                delay(200)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the interface is checked at runtime; the generic type argument is not.
        @Suppress("UNCHECKED_CAST")
        clickListener = parentFragment as? ViewOnClickListener<BaseViewModel>
    }

    /**
     * Counts down from the current year. If the current year were 1983, the list would be 1983,
     * 1982, 1981, with a row selected only when it equals selectedYear.
     */
    private fun buildYearItems(selectedYear: Year?): List<BaseViewModel> {
        var current = Year.now()
        val timeline = mutableListOf<BaseViewModel>()

        while (current.value != earliestYear.value) {
            timeline.add(
                SocialProfileEditMarketYearViewHolder.SocialProfileEditMarketYearUiModel(
                    current,
                    selectedYear == current
                )
            )
            current = current.minusYears(1)
        }
        return timeline
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_social_profile_edit_market_since,
            container,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSocialProfileEditMarketSinceBinding.bind(view)
        getBinding().marketList.adapter = adapter

        // Reads back the year written by newInstance.
        val selectedYear = arguments?.let {
            val yearInt = it.getInt("keySelectedYear")
            Year.of(yearInt)
        }

        adapter.submitList(buildYearItems(selectedYear))
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view from being referenced.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }
}
