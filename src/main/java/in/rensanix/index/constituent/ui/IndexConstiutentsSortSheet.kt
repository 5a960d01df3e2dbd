/*
 * Bottom sheet that lets the user pick one of four sort keys and shows the chosen key's direction.
 * A host creates it with newInstance, which stores a listener; every row tap and the Done tap go
 * to that listener rather than being handled here. The last selection lives in sortOption and all
 * four rows are repainted from it in onViewCreated, and again whenever
 * updateSortSheetForNewSelectedSort runs while the sheet is visible. A tap never changes
 * sortOption by itself, so the highlight moves only after updateSortSheetForNewSelectedSort is
 * called.
 */
package `in`.rensanix.index.constituent.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import `in`.rensanix.R
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.DrawableSpan
import `in`.rensanix.design.ItemClickHandler
import `in`.rensanix.design.LayoutProvider
import `in`.rensanix.index.constituent.repo.IndexConstiutentSortOptionPresentationModel
import `in`.rensanix.index.constituent.repo.IndexConstiutentSortOptionRefreshUiModel
import `in`.rensanix.index.constituent.repo.IndexConstiutentsSortOptions
import `in`.rensanix.databinding.SortOptionRowBinding
import `in`.rensanix.databinding.SortSheetBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.setSquareBounds
import `in`.rensanix.utils.extensions.show

class IndexConstiutentsSortSheet : BaseBottomSheetFragment() {

    companion object {
        /**
         * The listener is assigned directly on the new instance before it is shown.
         */
        fun newInstance(listener: ItemClickHandler<LayoutProvider>) =
            IndexConstiutentsSortSheet().apply {
                notifier = listener
            }
    }

    var notifier: ItemClickHandler<LayoutProvider>? = null

    /**
     * Default selection, built with only the option argument, until
     * updateSortSheetForNewSelectedSort replaces it.
     */
    private var sortOption = IndexConstiutentSortOptionPresentationModel(
        IndexConstiutentsSortOptions.ONE_DAY_CHANGE
    )

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SortSheetBinding? = null
    private val binding: SortSheetBinding
        get() = _binding!!

    /**
     * Builds the direction label: a 14 dp icon tinted blue (ascending or descending) drawn over
     * one space, then " 1 - 9" for ascending or " 9 - 1" for descending.
     */
    private fun getSortOrderTextBasedOn(isAsc: Boolean): CharSequence {
        val sb = SpannableStringBuilder()

        val icon = ContextCompat.getDrawable(
            requireContext(),
            if (!isAsc) R.drawable.ic_descending else R.drawable.ic_ascending
        )!!.apply {
            setSquareBounds(requireContext().dpToPx(14).toInt())
            setTint(ContextCompat.getColor(requireContext(), R.color.newsItemHighlightBlueColor))
        }

        val span = DrawableSpan(icon)
        // The icon span is drawn in place of a single space character
        val start = sb.length
        sb.append(" ")
        // The span covers exactly the one space, from start to start + 1.
        sb.setSpan(span, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(if (isAsc)" 1 - 9" else " 9 - 1")

        return sb
    }

    /**
     * Paints one row for tag: light background and visible direction text if tag is the selected
     * option, white background and hidden text otherwise. The click listener is replaced on each
     * call and captures this call's selectedSortOption.
     */
    private fun setState(
        row: SortOptionRowBinding,
        selectedSortOption: IndexConstiutentSortOptionPresentationModel,
        tag: IndexConstiutentsSortOptions
    ) {
        if (tag == selectedSortOption.option) {
            row.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brandBackgroundLight
                )
            )
            row.sortOrderText.show()
            row.sortOrderText.text = getSortOrderTextBasedOn(selectedSortOption.isAsc)
        } else {
            row.root.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brandWhite
                )
            )
            row.sortOrderText.hide()
        }

        row.root.setOnClickListener {
            // Tapping the selected row sends back the same model unchanged, so an ascending
            // ONE_DAY_CHANGE stays ascending; tapping another row sends a fresh model for that
            // row's tag. This code never flips isAsc itself.
            notifier?.onViewClicked(
                if (tag == selectedSortOption.option) {
                    selectedSortOption
                } else
                    IndexConstiutentSortOptionPresentationModel(tag)
            )
        }
    }

    /**
     * Repaints all four rows against one selection; since the enum has exactly these four values,
     * exactly one row ends up highlighted.
     */
    private fun updateUIForTab(
        selectedSortOption: IndexConstiutentSortOptionPresentationModel
    ) {
        setState(
            binding.sortOneDayChange,
            selectedSortOption,
            IndexConstiutentsSortOptions.ONE_DAY_CHANGE
        )

        setState(
            binding.sortReturn,
            selectedSortOption,
            IndexConstiutentsSortOptions.RETURN_ATTRIBUTION_CHANGE
        )

        setState(
            binding.sortIndexWeight,
            selectedSortOption,
            IndexConstiutentsSortOptions.INDEX_WEIGHT_CHANGE
        )

        setState(
            binding.sortFreeFloatMarketcap,
            selectedSortOption,
            IndexConstiutentsSortOptions.FREE_FLOAT_CHANGE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created later, in onViewCreated, from the view returned here.
        return inflater.inflate(
            R.layout.index_constiutents_sort_sheet_layout,
            container
        )
    }

    override fun onDestroyView() {
        // Cleared before super so this fragment no longer holds the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() is the same view passed in, already inflated by onCreateView.
        _binding = SortSheetBinding.bind(requireView())


        binding.sortOneDayChange.sortTypeText.text = "1D change"
        binding.sortReturn.sortTypeText.text = "Return attribution"
        binding.sortIndexWeight.sortTypeText.text = "Index weight"
        binding.sortFreeFloatMarketcap.sortTypeText.text = "Free float marketcap"


        // The first paint uses whatever sortOption holds, so a selection stored before the view
        // existed still shows.
        updateUIForTab(sortOption)

        binding.doneButton.setOnClickListener {
            // The arrow turns 270 degrees counterclockwise over 800 ms; only when the turn ends is
            // the refresh model sent and the sheet dismissed, allowing state loss if state was
            // already saved.
            binding.arrowIcon.animate()
                .rotationBy(-270f)
                .setDuration(800)
                .withEndAction {
                    notifier?.onViewClicked(IndexConstiutentSortOptionRefreshUiModel())
                    this@IndexConstiutentsSortSheet.dismissAllowingStateLoss()
                }
                .start()
        }
    }

    /**
     * Always stores the new selection but repaints only while visible; otherwise the stored value
     * is painted the next time onViewCreated runs.
     */
    fun updateSortSheetForNewSelectedSort(selectedSortOption: IndexConstiutentSortOptionPresentationModel) {
        sortOption = selectedSortOption
        if (isVisible)
            updateUIForTab(sortOption)
    }
}
