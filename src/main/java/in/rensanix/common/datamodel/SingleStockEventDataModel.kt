/*
 * Empty sealed base for the stock event models matched in event conversion.
 */
package `in`.rensanix.common.datamodel

sealed class SingleStockEventDataModel {
}
