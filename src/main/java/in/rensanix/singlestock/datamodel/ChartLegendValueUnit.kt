/*
 * Legend unit labels; each text keeps a trailing space for joining.
 */
package `in`.rensanix.singlestock.datamodel

enum class ChartLegendValueUnit(val unit: String) {
    LAKH("Lakh "),
    THOUSAND("Thousand ")
}
