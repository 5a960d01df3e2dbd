/*
 * Binds an Epoxy header row for the portfolio holdings list. The row holds a tab toggle, a filter
 * icon, a "Group by" label, a sort icon and a search bar that can be opened and closed. Epoxy sets
 * the attributes, then bind() pushes them into the view binding and wires listeners that report
 * user actions back through the function-typed attributes. Two private fields survive across
 * binds: the balloon, built on the first bind that shows the type row, and lastQuery, which lets a
 * later bind reopen the search bar with its text. Search mode shows the search view and back icon
 * and hides the other header controls; the back icon reverses this.
 */
package `in`.rensanix.portfolio

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.Balloon
import databinding.PortfolioHoldingsHeaderBinding
import `in`.rensanix.common.helpers.epoxyhelpers.ViewBindingEpoxyModel
import `in`.rensanix.common.helpers.epoxyhelpers.ViewBindingHolder
import `in`.rensanix.common.portfolio.HoldingType
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.hideKeyboard
import `in`.rensanix.utils.extensions.isVisible
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showKeyboard

/**
 * The model is its own View.OnClickListener and passes itself to HoldingsFilterBalloonFactory when
 * the balloon is built.
 */
@EpoxyModelClass abstract class PortfolioHoldingsHeaderRow : ViewBindingEpoxyModel<PortfolioHoldingsHeaderBinding>(), View.OnClickListener {
    @EpoxyAttribute @JvmField var label: String? = null
    @EpoxyAttribute var position = 0
    @EpoxyAttribute var tabPosition = 0
    @EpoxyAttribute var searchEnabled: Boolean = false
    @EpoxyAttribute var showBalloonHint = false
    @EpoxyAttribute var clickListener: ((type: HoldingType) -> Unit)? = null
    /**
     * Must be set before any bind with holdingsTypeHidden false, since the heading switch reads it
     * unconditionally and an unset lateinit throws.
     */
    @EpoxyAttribute lateinit var holdingType: HoldingType
    @EpoxyAttribute var filterVisible: Boolean = false
    @EpoxyAttribute var filterActive: Boolean = false
    @EpoxyAttribute var filterIconClickListener: View.OnClickListener? = null
    /**
     * Passed to getTabAt, which yields null for an index outside the toggle's tabs.
     */
    @EpoxyAttribute var selectedToggleIndex: Int = 0
    @EpoxyAttribute var holdingsTypeHidden = false
    @EpoxyAttribute var searchText = ""
    /**
     * Nullable, so only an explicit true restores the open search bar.
     */
    @EpoxyAttribute var searchOpen: Boolean? = false
    @EpoxyAttribute var sortOptionsClickListener: View.OnClickListener? = null
    @EpoxyAttribute var searchQueryListener: ((String) -> Unit)? = null
    @EpoxyAttribute var filterToggleListener: ((Boolean) -> Unit)? = null
    @EpoxyAttribute var tabSelectedListener: ((Int) -> Unit)? = null
    @EpoxyAttribute var searchVisibilityListener: ((Boolean) -> Unit)? = null

    /**
     * Kept across binds so that bind() builds at most one balloon per model instance.
     */
    private var balloon : Balloon? = null

    /**
     * Written only by the query listener. It is not an Epoxy attribute, so it plays no part in
     * model diffing.
     */
    private var lastQuery: String = ""

    override fun getDefaultLayout() = R.layout.portfolio_holdings_header_row

    /**
     * The balloon field is not cleared here, so the same instance is reused if this model binds
     * again.
     */
    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        balloon?.A()
    }

    /**
     * Reports true to filterToggleListener. The callback attached to the balloon at creation
     * reports false.
     */
    override fun onClick(view: View?) {
        balloon?.A()
        filterToggleListener?.invoke(true)
    }

    /**
     * Order matters: the search-open restore runs before the isVisible(searchView) checks, so a
     * restored search bar keeps the refresh indicator and search icon hidden.
     */
    override fun PortfolioHoldingsHeaderBinding.bind() {
        val binding = this

        // Adds right-hand spacing to every tab of the toggle
        binding.portfolioToggle.apply {
            // The toggle's first child is cast to a ViewGroup, and its children are taken as the
            // tab views. For three tabs, repeat gives indices 0, 1 and 2, and each gets a 32dp
            // right margin.
            tabCount.takeIf { it > 0 }?.let { last ->
                repeat(last) {
                    (getChildAt(0) as ViewGroup).getChildAt(it).apply {
                        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                            0,
                            0,
                            dpToPx(binding.portfolioToggle.context, 32).toInt(),
                            0
                        )
                        requestLayout()
                    }
                }
            }
        }

        binding.portfolioToggle.apply {
            p()
            H(getTabAt(selectedToggleIndex))
            d(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Null tabs are ignored, so the listener only receives an Int for a real tab.
                    tab?.let { tabSelectedListener?.invoke(it.g()) }
                }
            })
        }
        binding.filterIcon.apply {
            // filterActive selects the applied drawable; filterVisible only decides GONE versus
            // VISIBLE.
            setImageResource(if (filterActive) R.drawable.ic_filter_applied else R.drawable.ic_filter)
            visibility = if (filterVisible.not()) View.GONE else View.VISIBLE
            setOnClickListener(filterIconClickListener)
        }

        // With holdingsTypeHidden true, everything below is skipped, so none of the search, sort
        // or label listeners are set on this bind.
        binding.holdingsTypeRoot.visibility = if (holdingsTypeHidden) View.GONE else View.VISIBLE

        if(!holdingsTypeHidden) {

            // Keeps the search bar open while a query is still entered
            if (searchOpen == true && lastQuery.isNotBlank()) {
                show(binding.searchView)
                show(binding.backIcon)
                hide(binding.viewImageview)
                hide(binding.sortOptionsIcon)
                hide(binding.searchIcon)
                hide(binding.typeTextView)
                hide(binding.refreshIndicator)
                // The text equals lastQuery, so an already attached query listener does not report
                // it again.
                binding.searchView.setQuery(lastQuery, false)
            }

            // The creation callback forwards false to filterToggleListener.
            if (balloon == null) {
                balloon = HoldingsFilterBalloonFactory(this@PortfolioHoldingsHeaderRow).create(binding.root.context, null).apply {
                    d0 { filterToggleListener?.invoke(false) }
                }
            }

            // The refresh indicator needs search enabled, STOCKS and a closed search bar.
            // showBalloonHint is only checked in this branch, so the hint is never shown while
            // search is open.
            if (searchEnabled && holdingType == HoldingType.STOCKS && isVisible(binding.searchView).not()) {
                show(binding.refreshIndicator)
                if (showBalloonHint) {
                    balloon?.h0(binding.sortOptionsIcon, 0, 0)
                }
            } else {
                hide(binding.refreshIndicator)
            }

            binding.sortOptionsIcon.setOnClickListener(sortOptionsClickListener)
            // The match covers every case, and STOCKS maps to an empty string, so its label reads
            // just "Group by : ".
            val heading = when (holdingType) {
                HoldingType.STOCKS -> ""
                HoldingType.SMALLCASES -> holdingType.text
                HoldingType.SECTOR -> holdingType.text
                HoldingType.MARKETCAP -> holdingType.text
            }

            val secondHeadingColor = ContextCompat.getColor(
                binding.typeTextView.context,
                R.color.group_by_label
            )

            // The span covers only the 11 characters of "Group by : ". The heading is appended
            // after it, and the exclusive end keeps that heading in the default color.
            binding.typeTextView.text = SpannableStringBuilder().apply {
                append("Group by : ")
                setSpan(
                    ForegroundColorSpan(secondHeadingColor),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.append(heading)

            binding.typeTextView.setOnClickListener { clickListener?.invoke(holdingType) }

            // The view icon gets the enabled tint and the search icon is offered only for STOCKS
            // with the search bar closed.
            if (holdingType == HoldingType.STOCKS && !isVisible(binding.searchView)) {
                binding.viewImageview.setColorFilter(ContextCompat.getColor(binding.viewImageview.context,R.color.view_icon_enabled))
                show(binding.searchIcon)
            } else {
                binding.viewImageview.setColorFilter(ContextCompat.getColor(binding.viewImageview.context,R.color.view_icon_disabled))
                hide(binding.searchIcon)
            }

            // Enters search mode with the same show/hide set used by the restore step. The
            // visibility listener is told first, then the keyboard is raised.
            binding.searchIcon.setOnClickListener {
                searchVisibilityListener?.invoke(true)
                show(binding.searchView)
                show(binding.backIcon)
                hide(binding.viewImageview)
                hide(binding.sortOptionsIcon)
                hide(binding.searchIcon)
                hide(binding.typeTextView)
                hide(binding.refreshIndicator)
                binding.searchView.context.showKeyboard(binding.searchView)
            }

            // Clears the query without submitting, reports an empty query and restores the header
            // controls. The refresh indicator depends only on searchEnabled, and the search icon
            // only on STOCKS.
            binding.backIcon.setOnClickListener {
                searchVisibilityListener?.invoke(false)
                binding.searchView.setQuery(null, false)
                hide(binding.searchView)
                hide(binding.clearSearchText)
                hide(binding.backIcon)
                searchQueryListener?.invoke("")
                show(binding.sortOptionsIcon)
                show(binding.typeTextView)
                show(binding.viewImageview)
                binding.viewImageview.setColorFilter(ContextCompat.getColor(binding.viewImageview.context,R.color.view_icon_enabled))
                if(searchEnabled) {
                    show(binding.refreshIndicator)
                }
                if (holdingType == HoldingType.STOCKS)
                    show(binding.searchIcon)
                binding.searchView.hideKeyboard()
            }

            // Empties the query but leaves search mode open, keeping the keyboard up for new
            // input.
            binding.clearSearchText.setOnClickListener {
                binding.searchView.setQuery(null, false)
                searchQueryListener?.invoke("")
                binding.searchView.context.showKeyboard(binding.searchView)
                hide(binding.clearSearchText)
            }

            binding.searchView.setOnQueryTextListener(object :
                SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so SearchView takes no default
                // submit action.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                // Typing "ab" after "a" reports "ab", stores it in lastQuery and shows the clear
                // icon. Text that equals lastQuery reports nothing. Blank text hides the clear
                // icon and reports "".
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null) {
                        if (lastQuery != newText) {
                            searchQueryListener?.invoke(newText)
                            lastQuery = newText
                            show(binding.clearSearchText)
                        }
                    }
                    if (newText.isNullOrBlank()) {
                        hide(binding.clearSearchText)
                        searchQueryListener?.invoke("")
                    }
                    // Returning false leaves SearchView free to run its default handling of the
                    // text change.
                    return false
                }

            })
        }
    }
}
