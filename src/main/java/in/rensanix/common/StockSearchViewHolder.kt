/*
 * Epoxy model for one stock search result row. The annotation processor generates a concrete
 * subclass that carries stockName and clickListener, and bind copies both onto the views that
 * StockSearchHolder looks up.
 */
package `in`.rensanix.common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import `in`.rensanix.utils.KotlinEpoxyHolder

@EpoxyModelClass
abstract class StockSearchViewHolder : EpoxyModelWithHolder<StockSearchViewHolder.StockSearchHolder>() {
    class StockSearchHolder : KotlinEpoxyHolder() {
        val stockNameTextView by bind<TextView>(R.id.stock_name_text_view)
        val rootView by bind<LinearLayout>(R.id.root_view)
    }

    override fun getDefaultLayout(): Int = R.layout.item_stock_search

    @EpoxyAttribute
    lateinit var stockName: String
    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    /**
     * Both attributes are lateinit, so binding before they are set throws. The listener is set on
     * the whole row, not only on the text.
     */
    override fun bind(holder: StockSearchHolder) {
        super.bind(holder)
        holder.stockNameTextView.text = stockName
        holder.rootView.setOnClickListener(clickListener)
    }
}
