/*
 * Chooses which SingleStockEventDataModel subtype a JSON event becomes by checking its keys, then
 * passes the whole element to the injected Gson for that subtype. The checks run in a fixed order:
 * a type of cashDividend, then broadcastTime, then caseNo, with corporate action as the fallback.
 * An object carrying several of these keys therefore takes the first match.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StockEventsDataModelParser(private val gson: Gson) : JsonDeserializer<SingleStockEventDataModel> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): SingleStockEventDataModel {
        val jsonElement: JsonElement = json ?: throw Exception("stock event cannot be null")
        // asJsonObject throws IllegalStateException when the event is an array or a primitive, so
        // only objects reach the key checks.
        val jsonObject = jsonElement.asJsonObject
        return when {
            // The has check comes first, so a missing type key never reaches asString; for
            // example, {"type":"cashDividend","caseNo":"1"} still becomes a dividend.
            jsonObject.has(TYPE_KEY) && jsonObject[TYPE_KEY].asString == "cashDividend" -> {
                gson.fromJson<SingleStockEventDataModel.SingleStockDividendDataModel>(json, object : TypeToken<SingleStockEventDataModel.SingleStockDividendDataModel>() {}.type)
                    ?: throw NullPointerException("null cannot be cast to non-null type `in`.rensanix.singlestock.datamodel.SingleStockEventDataModel.SingleStockDividendDataModel")

            }
            jsonObject.has(BROADCAST_KEY) -> {
                gson.fromJson<SingleStockEventDataModel.SingleStockAnnouncementsDataModel>(
                    json, object : TypeToken<SingleStockEventDataModel.SingleStockAnnouncementsDataModel>() {}.type
                ) ?: throw NullPointerException("null cannot be cast to non-null type `in`.rensanix.singlestock.datamodel.SingleStockEventDataModel.SingleStockAnnouncementsDataModel")
            }
            jsonObject.has(LEGAL_KEY) -> {
                gson.fromJson<SingleStockEventDataModel.SingleStockLegalOrderDataModel>(
                    json, object : TypeToken<SingleStockEventDataModel.SingleStockLegalOrderDataModel>() {}.type
                ) ?: throw NullPointerException("null cannot be cast to non-null type `in`.rensanix.singlestock.datamodel.SingleStockEventDataModel.SingleStockLegalOrderDataModel")
            }
            else -> {
                // Any object that matches none of the keys, including one whose type is not
                // cashDividend, is parsed as a corporate action.
                gson.fromJson<SingleStockEventDataModel.SingleStockCorpActionDataModel>(
                    json, object : TypeToken<SingleStockEventDataModel.SingleStockCorpActionDataModel>() {}.type
                ) ?: throw NullPointerException("null cannot be cast to non-null type `in`.rensanix.singlestock.datamodel.SingleStockEventDataModel.SingleStockCorpActionDataModel")
            }
        }
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val BROADCAST_KEY = "broadcastTime"
        private const val LEGAL_KEY = "caseNo"
    }
}
