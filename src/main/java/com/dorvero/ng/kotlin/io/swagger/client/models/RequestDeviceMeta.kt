package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * devicetype and connectiontype are required plain Ints, not the enums below, so a value the enums
 * do not list still passes through. All other fields may be left null.
 */
data class RequestDeviceMeta (
    /* User agent */
    val ua: String? = null,
    val lmt: Int? = null,
    val devicetype: Int,
    /* Device Manufacturer */
    val make: String? = null,
    /* Device Model */
    val model: String? = null,
    /* Operating system */
    val os: String? = null,
    /* Operating system version */
    val osv: String? = null,
    /* Language */
    val language: String? = null,
    /* Carrier Name */
    val carrier: String? = null,
    /* Carrier MCC and MNC */
    val mccmnc: String? = null,
    /* Connection Type */
    val connectiontype: Int,
    /* Advertising Identifier */
    val ifa: String? = null,
    val geo: RequestdevicemetaGeo? = null,
    val ext: RequestdevicemetaExt? = null
) {



    /**
     * Each constant carries its wire integer in value; the name is that integer prefixed with an
     * underscore.
     */
    enum class Dnt (val value: Int) {
        /**
         * Code for OFF
         */
        _0(0),
        /**
         * Code for ON
         */
        _1(1);
    }

    /**
     * Type of device
     */
    enum class Devicetype (val value: Int) {
        /**
         * Codes run 1 to 7, with no 0 entry, unlike Connectiontype.
         */
        _1(1),
        _2(2),
        _3(3),
        _4(4),
        _5(5),
        _6(6),
        _7(7);
    }

    /**
     * Codes run 0 to 7, where 0 means unknown and 3 to 7 are cellular generations.
     */
    enum class Connectiontype (val value: Int) {
        /**
         * Unknown
         */
        _0(0),
        /**
         * Ethernet
         */
        _1(1),
        /**
         * Wifi
         */
        _2(2),
        /**
         * Cellular Network - Unknown Generation
         */
        _3(3),
        /**
         * Cellular Network - 2G
         */
        _4(4),
        /**
         * Cellular Network - 3G
         */
        _5(5),
        /**
         * Cellular Network - 4G
         */
        _6(6),
        /**
         * Cellular Network - 5G
         */
        _7(7);
    }
}
