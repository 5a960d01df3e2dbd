/*
 * Rows declare their layout resource. The aliases below name this same interface, so models under
 * any name fit one adapter.
 */
package `in`.rensanix.design

import androidx.annotation.LayoutRes

/**
 * A row of a list: the layout it is drawn with doubles as its view type in [BaseRecyclerAdapter].
 */
interface BaseViewModel {
    @get:LayoutRes
    val layoutRes: Int
}

/** The same row contract under the names some screens use. */
typealias ListItemModel = BaseViewModel
typealias LayoutProvider = BaseViewModel
