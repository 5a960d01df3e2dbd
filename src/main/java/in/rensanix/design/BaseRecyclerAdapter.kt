/*
 * Turns row models into inflated, bound rows. A model's layoutRes is its view type,
 * onCreateViewHolder inflates that layout for the subclass's holder, and binding goes to the
 * holder's bind or bindWithPayloads. A private DiffUtil callback is linked back to the adapter at
 * construction, so subclasses tune diffing through the three open compare methods.
 */
package `in`.rensanix.design

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list of [BaseViewModel]s: the view type of a row is its layoutRes, the layout is inflated
 * here and handed to [getViewHolder] (or [createViewHolder]). Lists are diffed with
 * [areItemsTheSame], [areContentsTheSame] and [getChangePayload].
 */
abstract class BaseRecyclerAdapter<T : BaseViewModel> private constructor(diffCallback: DiffCallback<T>) :
    ListAdapter<T, BaseViewHolder<*>>(diffCallback) {

    constructor() : this(DiffCallback<T>())

    init {
        // Linked here, before any list can be submitted, so the lateinit adapter is already set
        // when the first diff runs.
        diffCallback.adapter = this
    }

    /**
     * getViewHolder and createViewHolder each call the other, so a subclass overrides one of them.
     */
    open fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = createViewHolder(view, viewType)

    open fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> = getViewHolder(view, viewType)

    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    open fun getChangePayload(oldItem: T, newItem: T): Any? = null

    val items: List<T> get() = currentList

    /**
     * A copy is submitted because ListAdapter ignores the very list it already holds, so a caller
     * can change its own list and submit it again.
     */
    fun setItems(list: List<T>) = submitList(list.toList())

    fun updateItems(list: List<T>) = submitList(list.toList())

    /**
     * Rows that share a layout share a view type and recycle each other's holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return getViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<T>).bind(getItem(position))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // No payloads means a full rebind; otherwise the payloads come from getChangePayload.
            onBindViewHolder(holder, position)
        } else {
            @Suppress("UNCHECKED_CAST")
            (holder as BaseViewHolder<T>).bindWithPayloads(getItem(position), payloads)
        }
    }

    /** DiffUtil's callback, which asks the adapter that owns the list being diffed. */
    private class DiffCallback<T : BaseViewModel> : DiffUtil.ItemCallback<T>() {
        lateinit var adapter: BaseRecyclerAdapter<T>

        override fun areItemsTheSame(oldItem: T, newItem: T) = adapter.areItemsTheSame(oldItem, newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = adapter.areContentsTheSame(oldItem, newItem)

        override fun getChangePayload(oldItem: T, newItem: T): Any? = adapter.getChangePayload(oldItem, newItem)
    }
}
