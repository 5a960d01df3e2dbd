/*
 * Maps each event category to the string used to identify it.
 */
package `in`.rensanix.common.datamodel

enum class EventType(val type: String) {
    ANNOUNCEMENT("announcement"),
    CASH_DIVIDEND("cashDividend"),
    CORP_ACTION("corpAction")

}
