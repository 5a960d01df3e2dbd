/*
 * Three scorecard colors that carry no extra data.
 */
package `in`.rensanix.common.datamodel

enum class ScorecardColorType {
    GREEN,
    YELLOW,
    RED
}
