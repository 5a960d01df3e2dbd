/*
 * Converts between JSON objects and BasketTransactionResponseData for Moshi. fromJson walks the
 * object's keys once and matches each against a fixed list of eleven JSON names. Each value goes
 * to one of five child adapters, which are shared between fields of the same type. Required fields
 * are checked after the object is closed. If "filled" appeared, the data class constructor is
 * called directly; otherwise a default-argument constructor found by reflection is used, so Kotlin
 * supplies filled's default.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BasketTransactionResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BasketTransactionResponseData>() {
    @field:Volatile
    private var cachedConstructor: Constructor<BasketTransactionResponseData>? = null

    /**
     * selectName returns a position in this list, so the names must keep the same order as the
     * when branches in fromJson; for example, "orders" is index 7. JSON "id" feeds gatewayId and
     * "gatewayTxnId" feeds gatewayTransactionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "buyAmount",
        "sellAmount",
        "completedDate",
        "filled",
        "gatewayTxnId",
        "config",
        "orders",
        "status",
        "variety",
        "userId"
    )
    /**
     * Shared by id, gatewayTxnId, status and userId, which all reject a null result.
     */
    private val gatewayIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gatewayId")
    /**
     * Used for both buyAmount and sellAmount; its nullable result is stored without a check.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buyAmount")
    /**
     * Serves completedDate and variety, whose null results are kept rather than rejected.
     */
    private val completedDateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "completedDate")
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "filled")
    private val configAdapter: JsonAdapter<List<BasketStockData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BasketStockData::class.java),
        emptySet(),
        "config"
    )
    private val ordersAdapter: JsonAdapter<List<TransactionOrderItemMoshi>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TransactionOrderItemMoshi::class.java),
        emptySet(),
        "orders"
    )

    override fun fromJson(reader: JsonReader): BasketTransactionResponseData {
        reader.beginObject()
        // Every bit starts set, and reading "filled" clears bit 4 (value 16), since -1 and -17 is
        // -17. The final value picks the constructor path and is passed to the default-argument
        // constructor.
        var mask = -1
        var gatewayId: String? = null
        var buyAmount: Double? = null
        var sellAmount: Double? = null
        var completedDate: String? = null
        var filled: Int? = null
        var gatewayTransactionId: String? = null
        var config: List<BasketStockData>? = null
        var orders: List<TransactionOrderItemMoshi>? = null
        var status: String? = null
        var variety: String? = null
        var userId: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. The null
        // checks inside the loop only catch explicit JSON nulls; absent keys are caught after
        // endObject.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the whole value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gatewayId = gatewayIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gatewayId", "id", reader
                    )
                }
                1 -> buyAmount = doubleAdapter.fromJson(reader)

                2 -> sellAmount = doubleAdapter.fromJson(reader)

                3 -> completedDate = completedDateAdapter.fromJson(reader)
                4 -> {
                    filled = integerAdapter.fromJson(reader)
                    // Cleared even when the value is null, so a present but null "filled" stays
                    // null rather than taking the default.
                    mask = mask and -17
                }
                5 -> {
                    gatewayTransactionId = gatewayIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gatewayTransactionId", "gatewayTxnId", reader
                    )
                }
                6 -> {
                    config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "config", "config", reader
                    )
                }
                7 -> {
                    orders = ordersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orders", "orders", reader
                    )
                }
                8 -> {
                    status = gatewayIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }
                9 -> {
                    variety = completedDateAdapter.fromJson(reader)
                }
                10 -> {
                    userId = gatewayIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    )
                }
            }
        }
        reader.endObject()
        // Equal to -17 only when "filled" was read, so every argument is known and the constructor
        // can be called without reflection.
        if (mask == -17) {
            val localGatewayId = gatewayId ?: throw Util.missingProperty("gatewayId", "id", reader)
            val localGatewayTransactionId = gatewayTransactionId ?: throw Util.missingProperty(
                "gatewayTransactionId", "gatewayTxnId", reader
            )
            val localConfig = config ?: throw Util.missingProperty("config", "config", reader)
            val localOrders = orders ?: throw Util.missingProperty("orders", "orders", reader)
            val localStatus = status ?: throw Util.missingProperty("status", "status", reader)
            val localUserId = userId ?: throw Util.missingProperty("userId", "userId", reader)
            return BasketTransactionResponseData(
                localGatewayId,
                buyAmount,
                sellAmount,
                completedDate,
                filled,
                localGatewayTransactionId,
                localConfig,
                localOrders,
                localStatus,
                variety,
                localUserId
            )
        } else {
            // The parameter types must follow the constructor's declared order: the eleven fields,
            // then Integer.TYPE for the mask, then the marker type Kotlin adds to default-argument
            // constructors.
            val localConstructor: Constructor<BasketTransactionResponseData> =
                this.cachedConstructor ?: BasketTransactionResponseData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Bit 16 is still set in mask here, so the constructor uses the declared default for
            // filled. Required fields are still checked first, and a missing one throws an error
            // naming both the Kotlin name and the JSON name.
            return localConstructor.newInstance(
                gatewayId ?: throw Util.missingProperty("gatewayId", "id", reader),
                buyAmount,
                sellAmount,
                completedDate,
                filled,
                gatewayTransactionId ?: throw Util.missingProperty(
                    "gatewayTransactionId",
                    "gatewayTxnId",
                    reader
                ),
                config ?: throw Util.missingProperty("config", "config", reader),
                orders ?: throw Util.missingProperty("orders", "orders", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                variety,
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BasketTransactionResponseData?
    ) {
        // A null value cannot be written here; a caller that needs to write null must wrap the
        // adapter with nullSafe().
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // The names are written in the same order as options and use the JSON names, so fromJson
        // can read the output back.
        writer.beginObject()
        writer.name("id")
        gatewayIdAdapter.toJson(writer, value_.gatewayId)

        writer.name("buyAmount")
        doubleAdapter.toJson(writer, value_.buyAmount)

        writer.name("sellAmount")
        doubleAdapter.toJson(writer, value_.sellAmount)

        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value_.completedDate)

        writer.name("filled")
        integerAdapter.toJson(writer, value_.filled)

        writer.name("gatewayTxnId")
        gatewayIdAdapter.toJson(writer, value_.gatewayTransactionId)

        writer.name("config")
        configAdapter.toJson(writer, value_.config)

        writer.name("orders")
        ordersAdapter.toJson(writer, value_.orders)

        writer.name("status")
        gatewayIdAdapter.toJson(writer, value_.status)

        writer.name("variety")
        completedDateAdapter.toJson(writer, value_.variety)

        writer.name("userId")
        gatewayIdAdapter.toJson(writer, value_.userId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasketTransactionResponseData)"
    }
}
