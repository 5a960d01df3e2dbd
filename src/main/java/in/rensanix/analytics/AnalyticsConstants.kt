/*
 * Groups an enum of lowercase instrument category strings under a holder class.
 */
package `in`.rensanix.analytics

class AnalyticsConstants {

    enum class InstrumentType(private val value: String) {
        INDICES("indices"),
        STOCKS("stocks"),
        ETFS("etfs"),
        MF("mf")
    }
}
