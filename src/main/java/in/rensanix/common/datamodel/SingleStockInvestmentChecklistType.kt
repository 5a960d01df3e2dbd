/*
 * Lists checklist states, each carrying the string stored in a checklist item's state field.
 */
package `in`.rensanix.common.datamodel

enum class SingleStockInvestmentChecklistType(val type: String) {
  CHECKED("checked"),
  UNCHECKED("unchecked"),
  NONE("none")
}
