/*
 * Reads and writes BasketTransactionResponse, a JSON object whose only recognised key is
 * "transaction". fromJson skips any other key and hands the "transaction" value to the adapter the
 * Moshi instance supplies for BasketTransactionResponseData. It rejects both an explicit null and
 * an absent key. toJson writes the single key back through that same adapter.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BasketTransactionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasketTransactionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transaction"
    )
    private val transactionAdapter: JsonAdapter<BasketTransactionResponseData> =
        moshi.adapter(BasketTransactionResponseData::class.java, emptySet(), "transaction")

    override fun fromJson(reader: JsonReader): BasketTransactionResponse {
        reader.beginObject()
        var transaction: BasketTransactionResponseData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transaction = transactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transaction", "transaction", reader
                    )
                }
            }
        }
        reader.endObject()
        // If "transaction" appears more than once, the last value read is kept; an object without
        // it fails here, after endObject.
        return BasketTransactionResponse(
            transaction ?: throw Util.missingProperty("transaction", "transaction", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BasketTransactionResponse?
    ) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasketTransactionResponse)"
    }
}
