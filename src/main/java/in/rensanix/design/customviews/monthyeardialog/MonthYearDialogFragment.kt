/*
 * Shows a grid of month or year cells in a dialog with no title, no dim and a transparent window,
 * pinned to the top of the screen at the start edge for months or the end edge for years.
 * newInstance packs the kind and the cells into the arguments, and onCreate reads them back into
 * pickerFragmentType and the adapter before any view exists. onViewCreated then builds a
 * non-scrolling grid of 3 or 5 columns, and onStart sizes and offsets the window. A tapped cell's
 * position goes to selectedListener with the kind, and the dialog then closes.
 */
package `in`.rensanix.design.customviews.monthyeardialog

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.design.NoScrollGridLayoutManager
import `in`.rensanix.design.databinding.ExpandableMonthYearPickerLayoutBinding

/**
 * Dialog for choosing a month or a year, placed relative to anchorView. Made with [newInstance],
 * whose kind and cells travel in the arguments, so a dialog made again after a turn still has them;
 * anchorView is held only in memory, so a dialog made again is placed at the top of the window.
 */
class MonthYearDialogFragment : DialogFragment() {

    /**
     * The adapter is built with the fragment, so onCreate can fill it from the arguments before
     * the view exists; the listener receives adapter positions, not cell text.
     */
    private val adapter = MonthYearRecyclerViewAdapter(object : RecyclerViewItemClickListener<Int> {
        override fun onItemClick(clicked: Int) {
            handleItemSelected(clicked)
        }
    })

    /**
     * This is non-null only between onCreateView and onDestroyView, and binding throws outside
     * that span.
     */
    private var _binding: ExpandableMonthYearPickerLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * The listener is not in the arguments, so a recreated dialog has none until it is set again,
     * and a tap then only dismisses.
     */
    var selectedListener: MonthYearSelectedListener? = null
    /**
     * This is set only in onCreate from the arguments, so a dialog made without newInstance throws
     * on first read in onViewCreated or onStart.
     */
    lateinit var pickerFragmentType: PickerFragmentType
    var anchorView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pickerFragmentType = it.getSerializable(KEY_PICKER_TYPE) as PickerFragmentType
            // A missing list leaves the adapter with no cells.
            it.getParcelableArrayList<SelectedMonthYearUiModel>(KEY_ITEMS)?.let(adapter::setItems)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature must be requested before content is added, which is why this happens
        // before the view is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding =
            ExpandableMonthYearPickerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        selectedListener = null
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the fragment holds no views past this point.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (pickerFragmentType == PickerFragmentType.MONTH) {
            window?.setGravity(Gravity.TOP or Gravity.START)
        } else {
            window?.setGravity(Gravity.TOP or Gravity.END)
        }
        // Clearing the flag and zeroing dimAmount below together leave the content behind visible
        // and undimmed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val params = window!!.attributes
        // The window spans the full width, and its height follows the grid.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        params.dimAmount = 0.0f
        // With no anchorView the rect stays all zero, so y is 0 and the dialog sits at the very
        // top.
        val rect = Rect()
        anchorView?.getGlobalVisibleRect(rect)
        // With TOP gravity, y is measured down from the top. For an anchor spanning 400 to 500,
        // this gives 450 - 200 = 250.
        params.y = rect.centerY() - (rect.height() * 2)
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Months are laid out in 3 columns and years in 5, so twelve months make four rows.
        val (spanCount, title) = if (pickerFragmentType == PickerFragmentType.MONTH) {
            3 to "Month"
        } else {
            5 to "Year"
        }
        with(binding.pickerList) {
            layoutManager =
                NoScrollGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false).apply {
                    setScrollEnabled(false)
                }
            // The qualified this is needed because inside with, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@MonthYearDialogFragment.adapter
        }
        binding.headerText.text = title
    }

    private fun handleItemSelected(clicked: Int) {
        selectedListener?.onMonthYearSelected(clicked, pickerFragmentType)
        dismiss()
    }

    companion object {
        private const val KEY_PICKER_TYPE = "keyPickerType"
        private const val KEY_ITEMS = "keyItems"

        fun newInstance(
            pickerFragmentType: PickerFragmentType,
            items: List<SelectedMonthYearUiModel>
        ): MonthYearDialogFragment {
            val fragment = MonthYearDialogFragment()
            // The list is copied into an ArrayList because the bundle needs one for Parcelable
            // items; the enum is stored as Serializable, matching getSerializable in onCreate.
            fragment.arguments = bundleOf(KEY_PICKER_TYPE to pickerFragmentType, KEY_ITEMS to ArrayList(items))
            return fragment
        }
    }

}
