/*
 * Shows a bottom sheet that lists poll durations and hands the chosen one back to the parent
 * fragment. The list given to newInstance is stored in the arguments, read back into days in
 * onCreate, and sent to the adapter once the view exists. The adapter gets this fragment as its
 * click listener, so a tapped row comes back through onClick. onClick passes the row's event on to
 * the listener taken from the parent in onAttach, then closes the sheet.
 */
package `in`.rensanix.community.widgets.pollCreate.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import `in`.rensanix.community.databinding.FragmentSocialSetPollDurationBinding
import `in`.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollListAdapter
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialPollDurationDaysViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RoundedTopCornersBottomSheet
import `in`.rensanix.design.ViewOnClickListener

class SocialPollDurationBottomSheetFragment : RoundedTopCornersBottomSheet(), ViewOnClickListener<BaseViewModel> {

    companion object {
        private const val KEY_DAYS = "keyDays"

        /**
         * The list is copied into the sheet's arguments rather than kept by reference, so later
         * changes to the caller's list do not reach the sheet, and a sheet that the system makes
         * again after a turn or a restart still lists the durations.
         */
        fun newInstance(list: List<SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel>): SocialPollDurationBottomSheetFragment = SocialPollDurationBottomSheetFragment().apply {
            arguments = bundleOf(KEY_DAYS to ArrayList(list))
        }

    }

    /**
     * Built on first use, with this sheet as the listener, so row taps inside the adapter land in
     * onClick below.
     */
    private val daysAdapter: SocialCreatePollListAdapter by lazy { SocialCreatePollListAdapter(this, null) }
    private var _binding: FragmentSocialSetPollDurationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    val binding: FragmentSocialSetPollDurationBinding
        get() = _binding!!
    /**
     * Stays null when the parent fragment does not implement the interface or there is no parent
     * fragment; a tap then only closes the sheet.
     */
    private var clickListener: ViewOnClickListener<in BaseViewModel>? = null
    /**
     * Filled once in onCreate from the arguments; it is the only source the adapter is fed from.
     */
    var days = mutableListOf<SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel>()

    private fun setupDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        binding.optionsList.adapter = daysAdapter
        // With no durations nothing is submitted and the list stays empty.
        if (days.isNotEmpty()) {
            daysAdapter.submitList(days.toList<BaseViewModel>())
        }
    }

    override fun onClick(model: BaseViewModel) {
        clickListener?.onClick(model)
        // Lets the sheet close even after state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no list under the key, days stays empty.
        arguments?.getParcelableArrayList<SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel>(KEY_DAYS)?.let(days::addAll)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a parent of another type gives null instead of a crash.
        clickListener = parentFragment as? ViewOnClickListener<in BaseViewModel>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialSetPollDurationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view reference so the old view can be freed while the fragment itself lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        clickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }
}
