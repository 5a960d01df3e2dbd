/*
 * A dropdown view: tapping the content row opens a PopupWindow whose RecyclerView shows the shared
 * CustomSpinnerAdapter. Items are loaded from a raw JSON resource through
 * JsonToCustomSpinnerConverter, and the first one is selected on load. Row clicks travel from the
 * adapter's listener back into selectItem. selectItem closes the popup and sets the prefixed
 * label. It notifies the observer on a changed enabled selection, or on any disabled click.
 */
package `in`.rensanix.common.customSpinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.common.R
import `in`.rensanix.common.databinding.CustomDropdownLayoutBinding
import `in`.rensanix.design.customviews.monthyeardialog.RecyclerViewItemClickListener
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.dpToPx

class CustomSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	FrameLayout(context, attrs, defStyleAttr) {
		
	/**
	 * Finds the first adapter item whose id equals the given value and selects it; nothing happens
	 * when no id matches. Matching uses equals, so the value must have the same type as the stored
	 * id.
	 */
	fun setSelectedItem(clickedItemId: Any){
		mAdapter.items.find { it.id==clickedItemId }?.let {
				selectItem(it)
		}
	}
	
	/**
	 * The popup is dismissed first in every case. An enabled item always rewrites the label, but
	 * onItemSelected fires only when it differs from selectedItem by data-class equality. A
	 * disabled item leaves label and selection unchanged and only reports the click.
	 */
	fun selectItem(clicked: CustomSpinnerDTO) {
		popupWindow.dismiss()
		if (clicked.isEnabled) {
			// The prefix is read at selection time, so calling setPrefix later does not refresh a
			// label already shown.
			binding.labelText.text = clicked.text.addPrefix(this.prefix)
			if (selectedItem != clicked) {
				selectedItem = clicked
				spinnerActionObserver?.onItemSelected(clicked)
			}
		}else{
			spinnerActionObserver?.onItemDisabledClick(clicked)
		}
	}
	
	private val binding: CustomDropdownLayoutBinding
	
	/**
	 * Created on first use by the init block; this one adapter outlives and is reused by every
	 * RecyclerView built in showDropdown.
	 */
	val mAdapter by lazy {
		CustomSpinnerAdapter()
	}
	
	/**
	 * Written only by selectItem, with enabled items; null until the first selection.
	 */
	var selectedItem: CustomSpinnerDTO? = null
		private set
	
	private var spinnerActionObserver: OnSpinnerActionsObserved? = null
	
	fun setSpinnerActionObserver(newListener: OnSpinnerActionsObserved) {
		spinnerActionObserver = newListener
	}
	
	lateinit var recyclerView: RecyclerView
	private var prefix: String = ""
	
	fun setPrefix(prefix: String) {
		this.prefix = prefix
	}
	
	/**
	 * Shows or removes the header arrow and passes the flag to the adapter, which rebinds every
	 * row with it.
	 */
	var selectedEyeEnabled:Boolean = true
		set(value) {
			field=value
			
			binding.arrowIcon.visibility = if (value) View.VISIBLE else View.GONE
			mAdapter.eyeEnabled=value
		}
	
	private val popupWindow = PopupWindow()
	
	/**
	 * Inflates the layout attached to this view and sets match_parent width and wrap_content
	 * height. It then routes adapter clicks to selectItem and taps on the content row to
	 * showDropdown.
	 */
	init {
		binding = CustomDropdownLayoutBinding.inflate(LayoutInflater.from(context), this, true)
		layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		
		mAdapter.setItemClickListener(object : RecyclerViewItemClickListener<CustomSpinnerDTO> {
			override fun onItemClick(clicked: CustomSpinnerDTO) {
				selectItem(clicked)
			}
		})
		
		binding.contentLayout.setOnClickListener { view ->
			showDropdown(
				this, context,
				view
			)
		}
	}
	
	/**
	 * Invoked on every opening, before the list is built.
	 */
	var openListener: (() -> Unit)? = null
	/**
	 * Popup height in pixels; WRAP_CONTENT lets the popup size itself to its rows.
	 */
	var maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
	
	
	/**
	 * A null result from a failed load leaves everything unchanged. An empty list clears the
	 * adapter but keeps the previous selectedItem and label.
	 */
	fun setSpinnerData(@RawRes rawRes: Int) {
		JsonToCustomSpinnerConverter.loadSpinnerItems(context, rawRes)?.let { jsonList ->
			mAdapter.items = jsonList.toMutableList()
			if (jsonList.isNotEmpty())
				selectItem(jsonList[0])
		}
		
	}
	
	/**
	 * Each opening builds a fresh RecyclerView on the shared adapter. The popup gets the tapped
	 * view's measured width and maxHeight and is shown directly below it with no offset. It is
	 * focusable and has a background, so a touch outside dismisses it.
	 */
	private fun showDropdown(
		spinner: CustomSpinner,
		context: Context,
		view: View
	) {
		// Flip the dropdown icon while the list is open
		spinner.binding.iconView.rotationX = 180f
		spinner.openListener?.invoke()
		spinner.recyclerView = RecyclerView(context).apply {
			layoutManager = LinearLayoutManager(context)
			adapter = spinner.mAdapter
			
			// Two dp on the left, right and bottom with no top padding; at density 3 that is 6 px.
			val padding = context.dpToPx(2).toInt()
			setPadding(padding, 0, padding, padding)
			overScrollMode = View.OVER_SCROLL_NEVER
			setVerticalFadingEdgeEnabled(false)
		}
		
		view.setBackgroundResource(R.drawable.bg_spinner_expanded)
		
		spinner.popupWindow.contentView = spinner.recyclerView
		spinner.popupWindow.isFocusable = true
		spinner.popupWindow.width = view.measuredWidth
		spinner.popupWindow.height = spinner.maxHeight
		spinner.popupWindow.setBackgroundDrawable(
			ContextCompat.getDrawable(
				context,
				R.drawable.bg_spinner_popup
			)
		)
		spinner.popupWindow.animationStyle = R.style.SpinnerPopupAnimation
		spinner.popupWindow.showAsDropDown(view,0,0)
		// Fires for both selection-driven and outside-touch dismissals, restoring the collapsed
		// look.
		spinner.popupWindow.setOnDismissListener {
			resetDropdownState(view, spinner)
		}
		
	}
	
	
	/**
	 * Reverses the background and icon rotation set in showDropdown.
	 */
	private fun resetDropdownState(view: View, spinner: CustomSpinner) {
		view.setBackgroundResource(R.drawable.bg_spinner_collapsed)
		spinner.binding.iconView.rotationX = 0f
	}
	
	
	/**
	 * One callback reports a changed enabled selection; the other reports a tap on a disabled
	 * item.
	 */
	interface OnSpinnerActionsObserved{
		fun onItemSelected(selectedItem:CustomSpinnerDTO)
		fun onItemDisabledClick(selectedItem:CustomSpinnerDTO)
	}

}
