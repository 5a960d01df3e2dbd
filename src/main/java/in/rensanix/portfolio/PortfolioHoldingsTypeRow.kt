/*
 * Epoxy model for the holdings-type header row: bind reads the Epoxy attributes to show the
 * current type with its count, toggle the refresh indicator, wire the info and sort icons, and
 * open a dropdown listing both holding types. Picking an option reports the type through
 * clickListener. The Balloon tooltip is kept in a field, so it is built once per model instance
 * and reused across binds. unbind and onClick both call D on that tooltip.
 */
package `in`.rensanix.portfolio

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyRecyclerView
import com.skydoves.balloon.Balloon
import `in`.rensanix.R
import `in`.rensanix.databinding.PortfolioHoldingsTypeRowBinding
import `in`.rensanix.helpers.BindingEpoxyHolder
import `in`.rensanix.helpers.ViewBindingHolder
import `in`.rensanix.portfolio.holdings.HoldingType
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

@EpoxyModelClass
abstract class PortfolioHoldingsTypeRow : BindingEpoxyHolder<PortfolioHoldingsTypeRowBinding>(), View.OnClickListener {

    @EpoxyAttribute
    var label: String? = null

    @EpoxyAttribute
    var stocksCount: Int = 0

    @EpoxyAttribute
    var smallcasesCount: Int = 0

    @EpoxyAttribute
    var showRefresh: Boolean = false

    @EpoxyAttribute
    var showSortTooltip: Boolean = false

    @EpoxyAttribute
    var clickListener: ((HoldingType) -> Unit)? = null

    /**
     * Must be set before bind runs, because the when below reads it and an unset lateinit property
     * throws.
     */
    @EpoxyAttribute
    lateinit var holdingType: HoldingType

    @EpoxyAttribute
    var infoClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var sortClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var sortSelectedListener: ((Boolean) -> Unit)? = null


    /**
     * Stays null until the first bind, so unbind and onClick reach it through safe calls.
     */
    private var tooltip: Balloon? = null

    override fun bind(binding: PortfolioHoldingsTypeRowBinding) {
        // A new PopupWindow is made on every bind and captured by the lambdas below, so each
        // option item dismisses the window opened from this bind.
        val window = PopupWindow()
        if (tooltip == null) {
            // The model itself is passed to TooltipBalloonFactory, and the callback given to g0
            // sends false to sortSelectedListener, whereas onClick sends true.
            tooltip = TooltipBalloonFactory(this).create(binding.root.context, null).apply { g0 { sortSelectedListener?.invoke(false) } }
        }
        if (showRefresh) {
            binding.refreshIndicator.show()
            // The tooltip is anchored to the sort icon only when showRefresh and showSortTooltip
            // are both true.
            if (showSortTooltip) {
                tooltip?.k0(binding.sortOptionsIcon, 0, 0)
            }
        } else {
            binding.refreshIndicator.hide()
        }
        binding.sortOptionsIcon.setOnClickListener(sortClickListener ?: null)

        binding.infoIcon.setOnClickListener(infoClickListener)

        // Combines the enum's text with the matching count. For example, STOCKS with stocksCount
        // 12 gives the STOCKS text followed by " (12)", and smallcasesCount is ignored.
        val options = when (holdingType) {
            HoldingType.STOCKS -> "${HoldingType.STOCKS.text} (${stocksCount})"
            HoldingType.SMALLCASES -> "${HoldingType.SMALLCASES.text} (${smallcasesCount})"
        }

        binding.typeTextView.text = options
        binding.typeTextView.setOnClickListener {
            val recyclerView = EpoxyRecyclerView(binding.typeTextView.context).apply {
                layoutManager = LinearLayoutManager(context)
                val padding = context.dpToPx(2).toInt()
                setPadding(padding, 0, padding, padding)
                // Both types are always listed, and selected marks the one equal to the current
                // holdingType.
                withModels {
                    holdingTypeOptionItem {
                        id("stocks")
                        title("Stocks")
                        count(stocksCount)
                        selected(holdingType == HoldingType.STOCKS)
                        // Sends the chosen type to clickListener, then closes the popup. If
                        // clickListener is null, only the dismiss happens.
                        onClick {
                            clickListener?.invoke(HoldingType.STOCKS)
                            window.dismiss()
                        }
                    }

                    holdingTypeOptionItem {
                        id("smallcases")
                        title("smallcases")
                        count(smallcasesCount)
                        selected(holdingType == HoldingType.SMALLCASES)
                        onClick {
                            clickListener?.invoke(HoldingType.SMALLCASES)
                            window.dismiss()
                        }
                    }
                }
            }

            // Changes the anchor's border while the dropdown is open, and the dismiss listener
            // below sets black_card_border back.
            it.setBackgroundResource(R.drawable.layer_border_cardborder_bottom_grey)
            window.contentView = recyclerView
            window.isFocusable = true
            // Makes the popup as wide as the anchor's measured width, so it lines up under the
            // text view.
            window.width = it.measuredWidth
            window.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawable(ContextCompat.getDrawable(binding.typeTextView.context, R.drawable.black_color_border_exclude_top))

            window.animationStyle = R.style.DropDownMenuStyle
            window.showAsDropDown(it, 0, 0)
            window.setOnDismissListener {
                it.setBackgroundResource(R.drawable.black_card_border)
            }
        }
    }

    override fun unbind(holder: ViewBindingHolder) {
        super.unbind(holder)
        tooltip?.D()
    }

    override fun onClick(v: View?) {
        tooltip?.D()
        sortSelectedListener?.invoke(true)
    }
}
