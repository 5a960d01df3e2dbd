/*
 * Defines basket storage over IBasketStockData entries: update one and receive a Boolean through a
 * callback, place an order, or read a nullable map keyed by String.
 */
package `in`.rensanix.common.navigator

interface IBasketRepository {
    suspend fun updateBasketStock(
        basketStockData: IBasketStockData,
        updated: (Boolean) -> Unit
    )

    suspend fun placeBasketOrder(
        basketTransaction: IBasketStockData,
        invokedOrderFromBasket: Boolean
    )

    suspend fun getBasketStockMap(): Map<String, IBasketStockData>?

    enum class IBasketOrderType {
        BUY,
        SELL
    }

    data class IBasketStockData(
        val sid: String,
        val quantity: Int,
        val type: IBasketOrderType
    )
}
