/*
 * Holds one transaction batch as eleven non-null properties. Moshi reads and writes them under the
 * listed JSON names, and Parcelize lets Android pass the object between components as a
 * Parcelable.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * No property has a default, so an instance needs every value; orders and unplaced are both lists
 * of TransactionOrderItem.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TransactionBatchItem(
    @Json(name = "batchId")
    val batchId: String,
    @Json(name = "buyAmount")
    val buyAmount: Double,
    @Json(name = "completedDate")
    val completedDate: String,
    @Json(name = "filled")
    val filled: Int,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "sellAmount")
    val sellAmount: Double,
    @Json(name = "orders")
    val orders: List<TransactionOrderItem>,
    @Json(name = "unplaced")
    val unplaced: List<TransactionOrderItem>,
    @Json(name = "status")
    val status: String,
    @Json(name = "transactionId")
    val transactionId: String,
    @Json(name = "variety")
    val variety: String
) : Parcelable
