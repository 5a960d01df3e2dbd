/*
 * An immutable, Parcelable order record whose nine properties are bound to JSON keys by Moshi
 * @Json names. Every property is non-null, and only tradingSymbol reads from a differently spelled
 * key, tradingsymbol.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcel write and read code from the constructor properties, so adding a
 * property changes the parcel layout.
 */
@Parcelize
data class TransactionOrderItem(
    @Json(name="sid")
    val sid: String,

    @Json(name="averagePrice")
    val averagePrice: Double,

    @Json(name="exchange")
    val exchange: String,

    @Json(name="exchangeOrderId")
    val exchangeOrderId: String,

    @Json(name="filledQuantity")
    val filledQuantity: Int,

    @Json(name="quantity")
    val quantity: Int,

    @Json(name="status")
    val status: String,

    @Json(name="tradingsymbol")
    val tradingSymbol: String,

    @Json(name="transactionType")
    val transactionType: String


) : Parcelable
