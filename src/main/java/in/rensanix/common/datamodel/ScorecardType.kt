/*
 * Three scorecard kinds, each carrying a string form such as "entryPoint".
 */
package `in`.rensanix.common.datamodel

enum class ScorecardType(val type: String) {
    SCORE("score"),
    ENTRY_POINT("entryPoint"),
    RED_FLAG("redFlag")
}
