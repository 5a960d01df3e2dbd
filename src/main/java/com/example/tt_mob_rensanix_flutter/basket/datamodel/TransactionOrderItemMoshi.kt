/*
 * A Parcelable order record decoded by TransactionOrderItemMoshiJsonAdapter; unlike
 * TransactionOrderItem, averagePrice and exchangeOrderId may be null.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * generateAdapter = true pairs this class with the adapter named after it; the seven non-null
 * fields are required.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TransactionOrderItemMoshi(
    val sid: String,

    val averagePrice: Double?,

    val exchange: String,

    val exchangeOrderId: String?,

    val filledQuantity: Int,

    val quantity: Int,

    val status: String,

    @Json(name="tradingsymbol")
    val tradingSymbol: String,

    val transactionType: String


) : Parcelable
