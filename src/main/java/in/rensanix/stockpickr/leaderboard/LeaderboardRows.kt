/*
 * Holds the Epoxy models for the leaderboard list: player rows and winner stock rows.
 * LeaderboardRowModel keeps a row item, an expandable flag and a toggle callback, all set through
 * fluent setters that return the concrete subclass. Its bind fills the rank, name, returns and
 * reward texts and wires the tap. DailyRowModel_ and CurrentUserDailyRowModel_ differ only in
 * whether the row is drawn as the current user's. WinnerStockRowModel_ shows one picked stock and
 * reports taps on it.
 */
package `in`.rensanix.stockpickr.leaderboard

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderBoardRowItemModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.formatTwoDecimals

/**
 * One player's row of the leaderboard (layout leaderboard_row): rank, name, returns and reward.
 * A daily row that is [expandable] toggles on a tap and reports it to [onExpandToggle]; the current
 * user's rows are drawn highlighted. The fluent setters stand in for the Epoxy-generated builders.
 */
abstract class LeaderboardRowModel<M : LeaderboardRowModel<M>>(private val currentUser: Boolean) : EpoxyModel<View>() {
    private var rowItem: LeaderBoardRowItemModel? = null
    private var expandable = false
    private var onExpandToggle: ((Boolean) -> Unit)? = null

    /**
     * The type parameter is the subclass itself, so this cast holds for DailyRowModel_ and
     * CurrentUserDailyRowModel_ and lets each setter return that type for chaining.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self() = this as M

    override fun id(key: CharSequence?): M = self().also { super.id(key) }

    fun rowItem(rowItem: LeaderBoardRowItemModel): M = self().also { it.rowItem = rowItem }

    fun expandable(expandable: Boolean): M = self().also { it.expandable = expandable }

    fun onExpandToggle(onExpandToggle: (Boolean) -> Unit): M = self().also { it.onExpandToggle = onExpandToggle }

    override fun getDefaultLayout(): Int = R.layout.leaderboard_row

    override fun bind(view: View) {
        // Without a row item the view is left as it was.
        val item = rowItem ?: return
        // The !! fails with a NullPointerException if the layout lacks this id.
        view.findViewById<TextView>(R.id.rank_text)!!.text = item.rankNumber.toString()
        view.findViewById<TextView>(R.id.name_text)!!.text = item.name
        view.findViewById<TextView>(R.id.returns_text)!!.text =
            item.returns?.let { it.formatTwoDecimals().formatPercent(addPositiveSign = true) } ?: "—"
        view.findViewById<TextView>(R.id.reward_text)!!.text = item.reward
        // The selected state carries the current user's highlight.
        view.isSelected = currentUser
        // Non-expandable rows get a null listener, which clears any listener left from an earlier
        // bind of the same view.
        view.setOnClickListener(if (!expandable) null else View.OnClickListener {
            // A null or false value becomes true and true becomes false, and the callback receives
            // the new state, so the first tap on an unset row reports true.
            item.expanded = item.expanded != true
            onExpandToggle?.invoke(item.expanded == true)
        })
    }

    override fun unbind(view: View) {
        // Drops the click listener so an unbound view holds no reference to this model's item or
        // callback.
        view.setOnClickListener(null)
    }
}

class DailyRowModel_ : LeaderboardRowModel<DailyRowModel_>(false)

class CurrentUserDailyRowModel_ : LeaderboardRowModel<CurrentUserDailyRowModel_>(true)

/** One stock a winner picked, under an expanded daily row (layout winner_stock_row). */
class WinnerStockRowModel_ : EpoxyModel<View>() {
    private var stockItem: LeaderboardWinnerPickedStockItem? = null
    private var onStockClick: ((LeaderboardWinnerPickedStockItem) -> Unit)? = null

    override fun id(key: CharSequence?): WinnerStockRowModel_ = apply { super.id(key) }

    fun stockItem(stockItem: LeaderboardWinnerPickedStockItem) = apply { this.stockItem = stockItem }

    fun onStockClick(onStockClick: (LeaderboardWinnerPickedStockItem) -> Unit) = apply { this.onStockClick = onStockClick }

    override fun getDefaultLayout(): Int = R.layout.winner_stock_row

    override fun bind(view: View) {
        val item = stockItem ?: return
        view.findViewById<TextView>(R.id.stock_name_text)!!.text = item.stockName
        view.findViewById<TextView>(R.id.returns_text)!!.text =
            if (item.isSuspended) "—" else item.returns.formatTwoDecimals().formatPercent(addPositiveSign = true)
        // The listener is always set; when no onStockClick was given, a tap does nothing.
        view.setOnClickListener { onStockClick?.invoke(item) }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }
}
