/*
 * Empty interface that StockSearchViewHolder_ implements; it declares no methods.
 */
package in.rensanix.common;

public interface StockSearchViewHolderBuilder {
}
