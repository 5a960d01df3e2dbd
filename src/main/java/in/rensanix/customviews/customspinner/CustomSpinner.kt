/*
 * Shows the current choice in a header row and, when that row is tapped, opens a PopupWindow
 * holding a freshly built RecyclerView bound to the shared CustomSpinnerAdapter. A tap on a row
 * goes from the adapter's click listener into itemSelectionChanged. That method closes the popup,
 * updates the header text and the stored selection, and notifies the single registered
 * OnSpinnerActionsObserved. Data arrives through setSpinnerData, either as a list or as a JSON raw
 * resource, and the first or given item is selected at once, so register the observer before
 * loading data if that first selection should be reported.
 */
package `in`.rensanix.customviews.customspinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.rensanix.R
import `in`.rensanix.ViewIds
import `in`.rensanix.helpers.ItemClickListener
import `in`.rensanix.utils.extensions.dpToPx

class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Called on every header tap, before the popup is built.
     */
    var openListener: (() -> Unit)? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Only this class changes the selection; it stays null until data is set, and setSpinnerData
     * with an empty list resets it to null.
     */
    var selectedItem: CustomSpinnerDTO? = null
        private set(value) {
            field = value
        }
    val mAdapter: CustomSpinnerAdapter by lazy { CustomSpinnerAdapter() }
    /**
     * One popup instance is reused across openings; only its content view, size and background are
     * set again on each tap.
     */
    private val dropDownMenu: PopupWindow = PopupWindow()
    private var listener: OnSpinnerActionsObserved? = null
    /**
     * Popup height in pixels or a LayoutParams constant; it is read on each opening, so a change
     * takes effect on the next tap.
     */
    var maxHeight = WindowManager.LayoutParams.WRAP_CONTENT

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout
                .LayoutParams.MATCH_PARENT,
            ConstraintLayout
                .LayoutParams.WRAP_CONTENT
        )
        inflate(context, R.layout.custom_dropdown_layout, this)
        mAdapter.setItemClickListener(object : ItemClickListener<CustomSpinnerDTO> {
            override fun onClick(clicked: CustomSpinnerDTO) {
                itemSelectionChanged(clicked)
            }
        })
        // Each tap builds a new RecyclerView on the same adapter, so the list and the highlighted
        // row carry over between openings.
        findViewById<ConstraintLayout>(ViewIds.view_chooser).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<ImageView>(ViewIds.arrow_imageview).rotationX = 180f
                this@CustomSpinner.openListener?.invoke()
                val recyclerView = RecyclerView(context)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = mAdapter
                val padding = context.dpToPx(2).toInt()
                recyclerView.setPadding(padding, 0, padding, padding)
                recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                recyclerView.isVerticalFadingEdgeEnabled = false
                this@CustomSpinner.recyclerView = recyclerView
                v.setBackgroundResource(R.drawable.layer_border_cardborder_bottom_grey)

                dropDownMenu.contentView = this@CustomSpinner.recyclerView
                dropDownMenu.isFocusable = true
                // The popup takes the header's measured width, so shown below it with zero offsets
                // it lines up exactly under the header.
                dropDownMenu.width = v.measuredWidth
                dropDownMenu.height = maxHeight
                dropDownMenu.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.black_color_border_exclude_top
                    )
                )
                dropDownMenu.animationStyle = R.style.DropDownMenuStyle
                dropDownMenu.showAsDropDown(v, 0, 0)
                // However the popup closes, by an item tap or otherwise, the header background and
                // the arrow rotation are restored here.
                dropDownMenu.setOnDismissListener(
                    object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            v.setBackgroundResource(R.drawable.black_card_border)
                            findViewById<ImageView>(ViewIds.arrow_imageview).rotationX = 0f
                        }
                    })
            }
        })
    }

    /**
     * The initializer stores true straight into the backing field without running the setter, so
     * the icon visibility and adapter margin keep their defaults until this is assigned.
     */
    var isSelectedEyeEnabled = true
        set(value) {
            field = value
            findViewById<ImageView>(ViewIds.view_imageview).visibility =
                if (value) View.VISIBLE else View.GONE
            mAdapter.showExtraMarginAtStart = value
        }

    /**
     * The popup is dismissed first, whether or not the item is enabled.
     */
    fun itemSelectionChanged(clicked: CustomSpinnerDTO) {
        dropDownMenu.dismiss()
        // A disabled item leaves the header text and the selection untouched and is only reported
        // through onDisabledItemClicked.
        if (clicked.isEnabled) {
            findViewById<TextView>(ViewIds.view_name_textview).text = clicked.text
            // Data-class equality is used here, so tapping the already selected item rewrites the
            // text but sends no callback.
            if (selectedItem != clicked) {
                selectedItem = clicked
                this@CustomSpinner.listener?.onSelectedItemChanged(selectedItem = clicked)
            }
        } else {
            this@CustomSpinner.listener?.onDisabledItemClicked(selectedItem = clicked)
        }
    }

    /**
     * The id is matched with ==, so its runtime type must agree, e.g. Int 3 never equals Long 3L;
     * an unknown id does nothing.
     */
    fun setSelectedItem(clickedItemId: Any) {
        mAdapter.viewList.find { it.id == clickedItemId }?.let {
            itemSelectionChanged(it)
        }
    }

    interface OnSpinnerActionsObserved {
        fun onSelectedItemChanged(selectedItem: CustomSpinnerDTO)
        fun onDisabledItemClicked(selectedItem: CustomSpinnerDTO)
    }

    fun setSpinnerActionObserver(newListener: OnSpinnerActionsObserved) {
        this.listener = newListener
    }

    /**
     * If the resource cannot be read or parsed the converter returns null and the current list
     * stays; otherwise a non-empty result selects its first item.
     */
    fun setSpinnerData(rawRes: Int) {
        JsonToCustomSpinnerConverter.convertToSpinnerItemsList(
            context,
            rawRes
        )?.let {
            mAdapter.viewList = it.toMutableList()
            if (it.isNotEmpty()) itemSelectionChanged(it[0])
        }
    }

    /**
     * selectedIndex must lie inside a non-empty list or get throws; a nonzero index also moves the
     * adapter highlight, while index 0 relies on the viewList setter moving a negative highlight
     * to 0.
     */
    fun setSpinnerData(newList: List<CustomSpinnerDTO>, selectedIndex: Int = 0) {
        mAdapter.viewList = newList.toMutableList()
        if (newList.isNotEmpty()) {
            val selectedItem =
                newList.get(selectedIndex)
            itemSelectionChanged(selectedItem)
        } else selectedItem = null
        if (selectedIndex != 0) {
            mAdapter.selectedPosition = selectedIndex
            mAdapter.notifyDataSetChanged()
        }
    }
}
