/*
 * Lists three event kinds, each paired with its camel-case type string.
 */
package `in`.rensanix.singlestock.datamodel

enum class EventType(val type: String) {
    ANNOUNCEMENT("announcement"),
    CASH_DIVIDEND("cashDividend"),
    CORP_ACTION("corpAction")
}
