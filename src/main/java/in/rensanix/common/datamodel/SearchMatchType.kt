/*
 * Exact or similar search match, with a type string equal to its constant name.
 */
package `in`.rensanix.common.datamodel

enum class SearchMatchType(val type: String) {
    EXACT("EXACT"),
    SIMILAR("SIMILAR")
}
