/*
 * Units for chart legend values, each label ending in a space.
 */
package `in`.rensanix.common.datamodel

enum class ChartLegendValueUnit(val unit: String) {
    LAKH("Lakh "),
    THOUSAND("Thousand ")
}
