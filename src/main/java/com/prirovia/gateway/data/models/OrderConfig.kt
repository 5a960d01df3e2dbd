/*
 * Gson models for the order data that Repository passes around; every field is nullable, so a
 * reply may leave out any of them.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class OrderConfig(
    @SerializedName("assetUniverse") val assetUniverse: String? = null,
    @SerializedName("type") val type: String? = null
)

/** The transaction's extra order settings, kept as the server sent them. */
class MetaOrderConfig

data class TransactionFlags(
    @SerializedName("isOrderRequested") val isOrderRequested: Boolean? = null
)

/**
 * Payload of fetchOrderDetails; orders stays untyped, as a list of Any.
 */
data class OrderDetails(
    @SerializedName("batchId") val batchId: String? = null,
    @SerializedName("orders") val orders: List<Any>? = null
)

/**
 * Payload of getBrokerRedirectParams.
 */
data class BrokerRedirectParams(
    @SerializedName("redirectParams") val redirectParams: String? = null
)

class MFOrderConfig

class PostbackStatus

class SidInfoDTO
