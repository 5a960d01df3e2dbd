/*
 * Codes are not consecutive: no constant sends 3, and the cellular generations run from 4 to 7.
 */
package com.dorvero.ng.enums

/**
 * The device's connection, sent as the request's connectiontype value (OpenRTB codes).
 */
enum class ConnectionType(val value: Int) {
    ETHERNET(1),
    WIFI(2),
    NETWORK_2G(4),
    NETWORK_3G(5),
    NETWORK_4G(6),
    NETWORK_5G(7)
}
