/*
 * Groups instrument categories; each entry keeps a lowercase string in a private property.
 */
package `in`.rensanix.common.analytics

object AnalyticsConstants {
    enum class InstrumentType(private val value: String) {
        INDICES("indices"),
        STOCKS("stocks"),
        ETFS("etfs"),
        MF("mf"),
        PRIROVIA("prirovia");

        @Suppress("unused")
        companion object
    }
}
