/*
 * Describes one impression with a required tag id and integer secure, clickbrowser and instl
 * flags. It also has an optional display manager with its version and an optional nested
 * extension. Nested enums list the accepted codes for these fields.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestImpMeta (

    val tagid: kotlin.String,

    val secure: kotlin.Int,

    val clickbrowser: kotlin.Int,

    val displaymanager: RequestImpMeta.Displaymanager? = null,

    val displaymanagerver: kotlin.String? = null,

    val instl: kotlin.Int,

    val ext: RequestImpExtMeta? = null
) {

    /**
     * Values: VMAX,HOTSTAR,AIRTEL,ZEE5
     */
    enum class Displaymanager(val value: kotlin.String) {

        /**
         * Each constant's value is its name in lowercase.
         */
        VMAX("vmax"),

        HOTSTAR("hotstar"),

        AIRTEL("airtel"),

        ZEE5("zee5");
    }

    /**
     * Values: _0,_1
     */
    enum class Secure(val value: kotlin.Int) {

        _0(0),

        _1(1);
    }

    /**
     * Values: _0,_1
     */
    enum class Clickbrowser(val value: kotlin.Int) {

        _0(0),

        _1(1);
    }

    /**
     * Values: _0,_1
     */
    enum class Instl(val value: kotlin.Int) {

        _0(0),

        _1(1);
    }

}
