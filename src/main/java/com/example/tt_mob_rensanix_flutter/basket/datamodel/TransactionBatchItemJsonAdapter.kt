/*
 * Converts TransactionBatchItem to and from a JSON object through Moshi. The constructor gets one
 * adapter per value type from the given Moshi instance, and both directions hand each field to
 * those adapters; the list adapter serves both orders and unplaced. fromJson collects fields into
 * nullable locals in whatever key order the input uses. It builds the object only after the whole
 * JSON object is consumed, so absent keys are reported by name. toJson writes the same eleven keys
 * in a fixed order.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TransactionBatchItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionBatchItem>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 10
     * in fromJson must match this order; inserting a name would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batchId", "buyAmount",
            "completedDate", "filled", "quantity", "sellAmount", "orders", "unplaced", "status",
            "transactionId", "variety")

    /**
     * This one String adapter serves five fields: batchId, completedDate, status, transactionId
     * and variety.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "batchId")

    /**
     * Requested for the primitive double type and shared by buyAmount and sellAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "buyAmount")

    /**
     * Requested for the primitive int type and shared by filled and quantity.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "filled")

    /**
     * Types.newParameterizedType keeps the TransactionOrderItem element type that List::class.java
     * alone would lose; the same adapter is reused for unplaced.
     */
    private val ordersAdapter: JsonAdapter<List<TransactionOrderItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TransactionOrderItem::class.java), emptySet(), "orders")

    override fun fromJson(reader: JsonReader): TransactionBatchItem {
        // Each local starts null to mean the key has not been seen yet; a key that appears twice
        // overwrites the earlier value, so the last occurrence wins.
        var batchId: String? = null
        var buyAmount: Double? = null
        var completedDate: String? = null
        var filled: Int? = null
        var quantity: Int? = null
        var sellAmount: Double? = null
        var orders: List<TransactionOrderItem>? = null
        var unplaced: List<TransactionOrderItem>? = null
        var status: String? = null
        var transactionId: String? = null
        var variety: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value the adapter yields as null throws here at once
                    // through unexpectedNull, separate from the missing-key check after endObject.
                    batchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchId",
                            "batchId", reader)
                }
                1 -> {
                    buyAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyAmount", "buyAmount", reader)
                }
                2 -> {
                    completedDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedDate", "completedDate", reader)
                }
                3 -> {
                    filled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filled",
                            "filled", reader)
                }
                4 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                            "quantity", reader)
                }
                5 -> {
                    sellAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sellAmount", "sellAmount", reader)
                }
                6 -> {
                    orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
                            "orders", reader)
                }
                7 -> {
                    unplaced = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unplaced", "unplaced", reader)
                }
                8 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                9 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)
                }
                10 -> {
                    variety = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variety",
                            "variety", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops its whole value, nested arrays or
                    // objects included, so an extra key such as "fee" is ignored rather than
                    // failing the parse.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction leaves the reader past the closing brace; any
        // local still null at this point means its key never appeared.
        reader.endObject()
        // Arguments are checked in order, so the first absent key in this list is the one
        // reported; for a payload lacking only status and variety, missingProperty names status.
        return TransactionBatchItem(
                batchId = batchId ?: throw Util.missingProperty("batchId", "batchId", reader),
                buyAmount = buyAmount ?: throw Util.missingProperty("buyAmount", "buyAmount",
                        reader),
                completedDate = completedDate ?: throw
                Util.missingProperty("completedDate", "completedDate", reader),
                filled = filled ?: throw Util.missingProperty("filled", "filled", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                sellAmount = sellAmount ?: throw Util.missingProperty("sellAmount", "sellAmount",
                        reader),
                orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
                unplaced = unplaced ?: throw Util.missingProperty("unplaced", "unplaced", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                transactionId = transactionId ?: throw Util.missingProperty("transactionId",
                        "transactionId", reader),
                variety = variety ?: throw Util.missingProperty("variety", "variety", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionBatchItem?) {
        // Although the parameter type allows null, a null value is rejected here instead of being
        // written as JSON null; wrapping the adapter with nullSafe() handles null first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are always written whatever their values; an empty orders or unplaced
        // list still appears, as [].
        writer.beginObject()
        writer.name("batchId")
        stringAdapter.toJson(writer, value_.batchId)
        writer.name("buyAmount")
        doubleAdapter.toJson(writer, value_.buyAmount)
        writer.name("completedDate")
        stringAdapter.toJson(writer, value_.completedDate)
        writer.name("filled")
        intAdapter.toJson(writer, value_.filled)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("sellAmount")
        doubleAdapter.toJson(writer, value_.sellAmount)
        writer.name("orders")
        // Each list element is written by the adapter Moshi supplied for TransactionOrderItem when
        // ordersAdapter was built.
        ordersAdapter.toJson(writer, value_.orders)
        writer.name("unplaced")
        ordersAdapter.toJson(writer, value_.unplaced)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("variety")
        stringAdapter.toJson(writer, value_.variety)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 42 matches the finished text: 21 characters for "GeneratedJsonAdapter(", 20
        // for "TransactionBatchItem" and 1 for ")".
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("TransactionBatchItem")
                .append(')')
                .toString()
    }
}
