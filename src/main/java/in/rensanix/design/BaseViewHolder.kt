/*
 * Links several binding names into one chain, so a holder overrides whichever it likes: bind runs
 * down to bindModel, which does nothing unless overridden.
 */
package `in`.rensanix.design

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of [BaseRecyclerAdapter]. The adapter calls [bind], or [bindWithPayloads] for a
 * partial update; holders override whichever of the names below they were written with.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(model: T) = bindData(model)

    open fun bindData(model: T) = bindItem(model)

    open fun bindItem(item: T) = bindModel(item)

    open fun bindModel(model: T) {}

    /** Without an override of its own, a partial update binds the whole row. */
    open fun bindWithPayloads(model: T, payloads: List<Any>) = bindPayloads(model, payloads)

    open fun bindPayloads(model: T, payloads: List<Any>) = bindModelWithPayloads(model, payloads)

    /**
     * Because this ends in bind, a holder that only overrides bindModel is still redrawn on
     * partial updates.
     */
    open fun bindModelWithPayloads(model: T, payloads: List<Any>) = bind(model)
}
