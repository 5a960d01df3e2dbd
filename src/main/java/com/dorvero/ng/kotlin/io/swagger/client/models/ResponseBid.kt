/*
 * Holds one bid of a response; impid is the only non-null field, id and mtype must be passed
 * explicitly, and the rest default to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponseBid (
    val id: String?,
    val impid: String,
    val mtype: Int?,
    val dur: Int? = null,
    val burl: String? = null,
    val nurl: String? = null,
    val lurl: String? = null,
    val adm: String? = null,
    val adid: Int? = null,
    val cid: Int? = null,
    val w: Int? = null,
    val h: Int? = null,
    val ext: ResponseMainAdExtMeta? = null

) {

    /**
     * Names the codes 1 to 4, but the mtype field stays a raw Int.
     */
    enum class Mtype(val value: Int) {
        _1(1),
        _2(2),
        _3(3),
        _4(4);

    }

}
