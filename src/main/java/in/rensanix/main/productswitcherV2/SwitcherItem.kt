package `in`.rensanix.main.productswitcherV2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider

/** The places the product switcher can take the user to. */
enum class SwitcherItemType(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    Home(R.string.switcher_home, R.drawable.ic_switcher_home),
    FirstMajor(R.string.switcher_first_major, R.drawable.ic_switcher_major),
    SecondMajor(R.string.switcher_second_major, R.drawable.ic_switcher_major),
    ThirdMajor(R.string.switcher_third_major, R.drawable.ic_switcher_major),
    FourthMajor(R.string.switcher_fourth_major, R.drawable.ic_switcher_major),
    StockScreener(R.string.switcher_stock_screener, R.drawable.ic_switcher_tool),
    MutualFundScreener(R.string.switcher_mf_screener, R.drawable.ic_switcher_tool),
    Mmi(R.string.switcher_mmi, R.drawable.ic_switcher_tool),
    StockDeals(R.string.switcher_stock_deals, R.drawable.ic_switcher_tool),
    Read(R.string.switcher_read, R.drawable.ic_switcher_tool),
    Share(R.string.switcher_share, R.drawable.ic_switcher_tool),
    Bts(R.string.switcher_bts, R.drawable.ic_switcher_tool)
}

/**
 * One entry of the switcher: [iconSize] (width to height, in dp) and [iconBackground] override the
 * row's defaults; [isActive] marks the page the user is on.
 */
data class SwitcherItem(
    val type: SwitcherItemType,
    val iconSize: Pair<Int, Int>? = null,
    @ColorRes val iconBackground: Int? = null,
    val isActive: Boolean = false
) : LayoutProvider {
    override val layoutRes: Int get() = R.layout.product_switcher_item
}
