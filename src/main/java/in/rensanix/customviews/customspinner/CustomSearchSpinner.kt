/*
 * A stock search box with a popup result list under the chooser container. Text longer than two
 * characters goes to the listener set through onTextChangedListener. The caller then passes
 * results to setSpinnerData, which opens the popup only when none is showing. Picking a row clears
 * the text, passes the stock to the onOptionSelected callback and dismisses the popup. Dismissal
 * sets searchDropDown back to null and restores the border, so the next results can open a new
 * popup.
 */
package `in`.rensanix.customviews.customspinner

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.textfield.TextInputEditText
import `in`.rensanix.R
import `in`.rensanix.ViewIds
import `in`.rensanix.screener.customuniverse.stockSearchResult
import `in`.rensanix.singlestock.datamodel.SearchResponseDataModel
import `in`.rensanix.stockpickr.datamodel.StockPickrSearchResultDataModel
import `in`.rensanix.utils.extensions.dpToPx

class CustomSearchSpinner : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The query must be longer than this, so "re" sends an empty query and "rel" sends "rel".
     */
    private val MIN_SEARCH_STRING_SIZE = 2

    private var clickListener: ((StockPickrSearchResultDataModel) -> Unit)? = null

    /**
     * Non-null only while a popup is open. The dismiss listener resets it.
     */
    private var searchDropDown: PopupWindow? = null

    private var textChangeListener: ((query: String) -> Unit)? = null

    /**
     * This init block comes after the property initializers above, so they are already set when
     * init() inflates the layout.
     */
    init {
        init()
    }

    fun clearSearch() {
        // findViewById also matches this view itself. Clearing the text fires afterTextChanged,
        // which sends an empty query.
        findViewById<CustomSearchSpinner>(ViewIds.stockpicker_searchbar).findViewById<EditText>(R.id.view_name_editText).text.clear()
    }

    private fun showDropDown(stocks: List<StockPickrSearchResultDataModel>) {
        // An open popup keeps the list it was built with, so later results are ignored until it is
        // dismissed.
        if (searchDropDown == null) {
            val window = PopupWindow()
            searchDropDown = window
            val searchList = EpoxyRecyclerView(context)
            searchList.layoutManager =
                LinearLayoutManager(searchList.context)
            val border = searchList.context.dpToPx(1).toInt()
            searchList.setPadding(border, border, border, border)
            searchList.withModels {
                stocks.forEachIndexed { index, stock ->
                    stockSearchResult {
                        id("stock $index")
                        name(stock.name)
                        // setText("") sends an empty query first, then the stock is reported. The
                        // dismiss listener then nulls searchDropDown and resets the border.
                        onClick { _ ->
                            findViewById<TextInputEditText>(ViewIds.view_name_editText).setText("")
                            clickListener?.invoke(stock)
                            window.dismiss()
                            clearSearch()
                        }
                    }
                }
            }
            // The border without a bottom edge makes the chooser and the popup look joined.
            findViewById<ConstraintLayout>(ViewIds.view_chooser)
                .setBackgroundResource(R.drawable.black_active_border_exclude_bottom)
            window.contentView = searchList
            // A non-focusable popup leaves focus and the keyboard with the edit text.
            window.isFocusable = false

            // A height spec of 0 is UNSPECIFIED, so the list reports its full content height.
            searchList.measure(
                // width of popup should be same as that of spinner
                findViewById<ViewGroup>(ViewIds.view_chooser).measuredWidth,
                0
            )
            window.width = findViewById<ViewGroup>(ViewIds.view_chooser).measuredWidth
            // The height is capped at 172dp, so ten 48dp rows (480dp) get a 172dp popup that
            // scrolls.
            window.height = searchList.measuredHeight.coerceAtMost(context.dpToPx(172).toInt())

            window.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.stock_picker_search_border
                )
            )
            // A touch outside the popup dismisses it, which runs the listener below.
            window.isOutsideTouchable = true
            window.animationStyle = R.style.DropDownMenuStyle
            window.showAsDropDown(findViewById<ConstraintLayout>(ViewIds.view_chooser), 0, 0)
            window.setOnDismissListener {
                searchDropDown = null
                findViewById<ConstraintLayout>(ViewIds.view_chooser).setBackgroundResource(R.drawable.black_card_active_border)
            }
        }
    }

    private fun toggleEditTextBorderOnFocus() {
        // The border is solid while the field has focus and dashed once it loses focus.
        findViewById<TextInputEditText>(ViewIds.view_name_editText).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<ViewGroup>(ViewIds.view_chooser).background =
                    ContextCompat.getDrawable(context, R.drawable.black_card_active_border)
            } else {
                findViewById<ViewGroup>(ViewIds.view_chooser).background =
                    ContextCompat.getDrawable(context, R.drawable.black_card_dashed_border)
            }
        }
    }


    fun dismissDropdown() {
        searchDropDown?.dismiss()
    }

    /**
     * Called from the init block. It inflates the layout, wires the query watcher, focuses the
     * field and asks for the soft keyboard.
     */
    fun init() {
        View.inflate(context, R.layout.custom_search_layout, this)
        val view = findViewById<EditText>(ViewIds.view_name_editText)
        view.hint = context.getString(R.string.zero_stocks_in_list)
        findViewById<TextView>(ViewIds.view_name_editText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The check uses the whole current text, so deleting down to two characters sends
                // "" and lets the caller clear its results.
                if (s.toString().length > MIN_SEARCH_STRING_SIZE) {
                    setTextChangeListener(s.toString())
                } else {
                    setTextChangeListener("")
                }
            }

        })
        findViewById<TextInputEditText>(ViewIds.view_name_editText).requestFocus()
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(
            findViewById<TextInputEditText>(ViewIds.view_name_editText),
            InputMethodManager.SHOW_IMPLICIT
        )
        toggleEditTextBorderOnFocus()
    }

    fun onOptionSelected(optionSelected: (StockPickrSearchResultDataModel) -> Unit) {
        this.clickListener = optionSelected
    }

    fun onTextChangedListener(textChangeListener: (query: String) -> Unit) {
        this.textChangeListener = textChangeListener
    }

    fun setSpinnerData(searchResult: SearchResponseDataModel?) {
        // Null or empty results close any open popup.
        if (searchResult == null || searchResult.items.isEmpty()) {
            dismissDropdown()
        } else {
            if (searchDropDown == null && searchResult.items.isNotEmpty()) {
                // Each result keeps only its name, ticker and sid.
                val stockItems = searchResult.items.map {
                    StockPickrSearchResultDataModel(it.name, it.ticker, it.sid)
                }
                showDropDown(stockItems)
            }
        }
    }

    /**
     * Returns null when no listener has been set.
     */
    fun setTextChangeListener(text: String): Unit? = textChangeListener?.invoke(text)
}
