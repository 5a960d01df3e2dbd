/*
 * Holds optional location fields, all defaulting to null, plus a nested Type enum whose entries
 * carry the integer values 1 to 3.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestdevicemetaGeo (

        val type: Int? = null,

        val ipservice: Int? = null,

        val country: String? = null,

        val region: String? = null,

        val city: String? = null,

        val zip: String? = null,

        val lat: Double? = null,

        val lon: Double? = null,

        val accuracy: Int? = null,

        val lastfix: Int? = null,

        val utcoffset: Int? = null,

        val ext: RequestGeoExtMeta? = null
) {

        /**
         *
         * Values: _1,_2,_3
         */
        enum class Type(val value: Int){

            /**
             * The type field is declared Int rather than Type, so values outside 1 to 3 are kept
             * as given.
             */
            _1(1),

            _2(2),

            _3(3);
        }
}
