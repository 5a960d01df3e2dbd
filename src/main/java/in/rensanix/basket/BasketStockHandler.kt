package `in`.rensanix.basket

/**
 * Handles the stocks of the user's basket; the stock widget sheet only holds one (it adds stocks
 * through the basket repository), so nothing is declared here.
 */
interface BasketStockHandler
