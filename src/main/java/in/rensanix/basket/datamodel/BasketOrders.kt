/*
 * Names the two sides of a basket order, buying and selling.
 */
package `in`.rensanix.basket.datamodel

enum class BasketOrders { BUY, SELL }
