/*
 * Lists two checklist access tiers, each pairing a lowercase type key with a display header.
 */
package `in`.rensanix.common.datamodel

enum class InvestmentChecklistAccessType(val type: String, val header: String) {
    BASIC("basic", "Basic"), PRO("pro", "Pro");
}
