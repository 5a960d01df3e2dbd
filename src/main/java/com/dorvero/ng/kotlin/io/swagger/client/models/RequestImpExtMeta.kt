/*
 * Holds impression extension data: optional modules and filters and a required integer
 * orientation.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestImpExtMeta (

    val modules: RequestimpextmetaModules? = null,

    val orientation: kotlin.Int,

    val filters: RequestimpextmetaFilters? = null
) {

    /**
     * Values: _1,_1_1,_2,_3
     */
    enum class Orientation(val value: kotlin.Int) {

        /**
         * _1 maps to -1, while _1_1 maps to 1.
         */
        _1(-1),

        _1_1(1),

        _2(2),

        _3(3);
    }

}
