/*
 * Enumerates two constants, BUY and SELL, with no extra data.
 */
package `in`.rensanix.common.datamodel

enum class BasketOrders {
    BUY,
    SELL
}
