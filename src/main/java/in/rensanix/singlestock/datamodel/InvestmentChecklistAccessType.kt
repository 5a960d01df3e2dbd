/*
 * Lists two checklist access levels, each with a lowercase type and a capitalised header.
 */
package `in`.rensanix.singlestock.datamodel

enum class InvestmentChecklistAccessType(val type: String, val header: String) {
    BASIC("basic", "Basic"),
    PRO("pro", "Pro")
}
