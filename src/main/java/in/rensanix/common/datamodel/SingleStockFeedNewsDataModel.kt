/*
 * Sealed base for feed news items. It exposes id, date and link the same way for its article and
 * video subtypes through exhaustive when expressions, and leaves the layout resource to each
 * subtype.
 */
package `in`.rensanix.common.datamodel

import `in`.rensanix.design.BaseViewModel

sealed class SingleStockFeedNewsDataModel : BaseViewModel {

    /**
     * Throws NullPointerException if the item's id is null, while date and link stay nullable.
     */
    val newsId: String
        get() = when (this) {
            is SingleStockNewsArticleModel -> id!!
            is SingleStockNewsVideoModel -> id!!
        }

    val newsDate: String?
        get() = when (this) {
            is SingleStockNewsArticleModel -> date
            is SingleStockNewsVideoModel -> date
        }

    val newsLink: String?
        get() = when (this) {
            is SingleStockNewsArticleModel -> link
            is SingleStockNewsVideoModel -> link
        }

    abstract override val layoutRes: Int
}
