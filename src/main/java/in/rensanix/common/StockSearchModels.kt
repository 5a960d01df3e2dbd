/*
 * Lets an Epoxy controller add a stock search row through a builder block. The builder wraps one
 * row model and each setter writes straight onto it. stockSearch adds that model to the controller
 * once the whole block has run.
 */
package `in`.rensanix.common

import android.view.View
import com.airbnb.epoxy.EpoxyController

/** Sets up one stock of a search result ([StockSearchViewHolder], layout item_stock_search): its id, name and click. */
class StockSearchModelBuilder {
    val model = StockSearchViewHolder_()

    fun id(id: CharSequence) {
        model.id(id)
    }

    fun name(name: String) {
        model.stockName = name
    }

    fun onClick(onClick: (View) -> Unit) {
        model.clickListener = View.OnClickListener(onClick)
    }
}

/** Adds the stock set up by [modelInitializer] to this controller. */
inline fun EpoxyController.stockSearch(modelInitializer: StockSearchModelBuilder.() -> Unit) {
    StockSearchModelBuilder().apply(modelInitializer).model.addTo(this)
}
