/*
 * Maps each checklist state to the lowercase string stored in an item's state field.
 */
package `in`.rensanix.singlestock.datamodel

enum class SingleStockInvestmentChecklistType(val type: String) {
    CHECKED("checked"),
    UNCHECKED("unchecked"),
    NONE("none")
}
