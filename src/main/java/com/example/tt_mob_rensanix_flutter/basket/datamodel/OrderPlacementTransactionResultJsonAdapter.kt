/*
 * Reads and writes OrderPlacementTransactionResult as a JSON object holding a single "batches"
 * array. fromJson skips unrecognised keys and passes the array to a list adapter built for
 * TransactionBatchItem. It fails on an explicit null or a missing key, while an empty array gives
 * an empty list. toJson writes the key back through the same list adapter.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderPlacementTransactionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderPlacementTransactionResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batches")
    private val batchesAdapter: JsonAdapter<List<TransactionBatchItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TransactionBatchItem::class.java), emptySet(), "batches")

    override fun fromJson(reader: JsonReader): OrderPlacementTransactionResult {
        reader.beginObject()
        var batches: List<TransactionBatchItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    batches  = batchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batches",
                        "batches",
                        reader)
                }
            }
        }
        reader.endObject()
        return OrderPlacementTransactionResult(
            batches = batches ?: throw Util.missingProperty("batches", "batches", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; wrap the adapter with nullSafe() when
     * null must be allowed.
     */
    override fun toJson(writer: JsonWriter, value_: OrderPlacementTransactionResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batches")
        batchesAdapter.toJson(writer, value_.batches)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderPlacementTransactionResult)"
    }
}
