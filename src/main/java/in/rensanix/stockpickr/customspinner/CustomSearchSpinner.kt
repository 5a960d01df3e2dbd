/*
 * A search bar that reports typed text to a caller and shows the caller's results in a popup list
 * below the bar. Each edit sends the text to the registered text-change callback once it is longer
 * than MIN_SEARCH_STRING_SIZE, and sends an empty string otherwise. The caller passes results back
 * through setSpinnerData, which opens the popup only when none is showing. Picking an entry clears
 * the text, passes the item to the selection callback and dismisses the popup. The dismiss
 * listener resets searchDropDown to null so that later data can open a fresh popup. The bar's
 * background changes with focus and while the popup is open.
 */
package `in`.rensanix.stockpickr.customspinner

import `in`.rensanix.stockpickr.databinding.CustomSearchSpinnerBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import `in`.rensanix.common.stockSearch
import `in`.rensanix.common.search.SearchResponseDataModel
import `in`.rensanix.common.search.SearchResponseListBaseItem
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.datamodel.StockPickrSearchResultDataModel
import `in`.rensanix.utils.extensions.dpToPx
import kotlin.math.min

class CustomSearchSpinner : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Kotlin runs property initializers before the body of each secondary constructor, so init()
     * already sees this inflated binding.
     */
    private val binding = CustomSearchSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: ((StockPickrSearchResultDataModel) -> Unit)? = null
    private var textChangeListener: ((String) -> Unit)? = null
    /**
     * The check in afterTextChanged is strict: "ab" sends an empty string, while "abc" sends
     * "abc".
     */
    private val MIN_SEARCH_STRING_SIZE = 2
    /**
     * Non-null only while a popup is showing; it is set when the popup is built and cleared in its
     * dismiss listener.
     */
    private var searchDropDown: PopupWindow? = null

    private fun clearSearch() {
        binding.etSearch.text?.clear()
    }

    private fun showDropDown(stocks: List<StockPickrSearchResultDataModel>) {
        // While a popup is showing, the stocks passed in are not displayed.
        if (searchDropDown == null) {
            val popupWindow = PopupWindow()
            // Assigned before the popup is shown, so calls made meanwhile see it and do not build
            // a second one.
            this.searchDropDown = popupWindow

            val epoxyRecyclerView = EpoxyRecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                val margin = context.dpToPx(1).toInt()
                setPadding(margin, margin, margin, margin)
            }
            epoxyRecyclerView.withModels {
                stocks.forEachIndexed { index, item ->
                    stockSearch {
                        // Ids come from list position, so they are unique within one result list.
                        id("stock $index")
                        name(item.name)
                        onClick { _ ->
                            binding.etSearch.setText("")
                            clickListener?.invoke(item)
                            popupWindow.dismiss()
                            clearSearch()
                        }
                    }
                }
            }

            binding.constraintAnchorSearchBar.setBackgroundResource(R.drawable.bg_search_bar_dropdown_open)

            popupWindow.apply {
                contentView = epoxyRecyclerView
                // A non-focusable popup leaves focus and the keyboard in the search field, so the
                // user can keep typing.
                isFocusable = false
                // Fixes the width to the anchor's width and leaves the height unbounded to get the
                // list's natural height. The anchor must already be laid out, or its measured
                // width is 0.
                epoxyRecyclerView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        binding.constraintAnchorSearchBar.measuredWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                width = binding.constraintAnchorSearchBar.measuredWidth
                // the dropdown grows with its content up to 172dp
                height = min(
                    context.dpToPx(172).toInt(),
                    epoxyRecyclerView.measuredHeight
                )
                setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_search_dropdown))
                // A touch outside the popup dismisses it, which runs the dismiss listener below.
                isOutsideTouchable = true
                animationStyle = R.style.dropdown_animation
                showAsDropDown(binding.constraintAnchorSearchBar, 0, 0)
            }

            // Runs on every dismissal path: item click, outside touch or dismissDropdown.
            popupWindow.setOnDismissListener {
                searchDropDown = null
                binding.constraintAnchorSearchBar.setBackgroundResource(R.drawable.bg_search_bar_focused)
            }
        }
    }

    private fun toggleEditTextBorderOnFocus() {
        // Replaces any earlier focus listener on the field.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.constraintAnchorSearchBar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_search_bar_focused)
            } else {
                binding.constraintAnchorSearchBar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_search_bar_unfocused)
            }
        }
    }

    /*
    * call this function to dismiss the popup completely
    * */
    fun dismissDropdown() {
        // Does nothing when no popup is showing.
        searchDropDown?.dismiss()
    }

    fun init() {
        val editText = binding.etSearch
        editText.hint = editText.context.getString(R.string.search_hint)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > MIN_SEARCH_STRING_SIZE) setTextChangeListener(
                    s.toString()
                )
                else setTextChangeListener("")

            }
        })

        // Focuses the field and asks for the soft keyboard as soon as the view is created.
        editText.requestFocus()
        val inpManager: InputMethodManager? =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inpManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        toggleEditTextBorderOnFocus()
    }

    /* Call this function to add what you want to do after the option from the dropdown menu is selected*/
    fun onOptionSelected(optionSelected: (StockPickrSearchResultDataModel) -> Unit) {
        // Only one selection callback is kept; a new one replaces the old.
        clickListener = optionSelected
    }

    /* CALL THIS FUNCTION TO DO WHAT NEEDS TO BE DONE ON TEXT CHANGE*/
    fun onTextChangedListener(textChangeListener: (String) -> Unit) {
        this.textChangeListener = textChangeListener
    }

    fun setSpinnerData(searchResponse: SearchResponseDataModel?) {
        // Null or empty results close any open popup.
        if (searchResponse == null || searchResponse.items.isEmpty()) {
            dismissDropdown()
            return
        }

        if (searchDropDown == null && searchResponse.items.isNotEmpty()) {
            // Each response item's id becomes the sid of the model passed to the selection
            // callback.
            showDropDown(searchResponse.items.map { item -> item.toStockPickrSearchResultDataModel() })
        }
    }

    private fun SearchResponseListBaseItem.toStockPickrSearchResultDataModel() =
        StockPickrSearchResultDataModel(
            name = this.name,
            ticker = this.ticker,
            sid = this.id
        )

    /**
     * Returns null when no text-change callback is registered.
     */
    fun setTextChangeListener(text: String): Unit? {
        return textChangeListener?.invoke(text)
    }
}
