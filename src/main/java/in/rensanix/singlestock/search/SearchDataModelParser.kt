/*
 * Gson deserializer that builds a SearchResultItem from one search-result JSON object, chosen by
 * its "type" string. "mutualfund" objects are parsed as SearchResultMFItem and mapped into a
 * SearchResultItem with a quote built from the fund's NAV; other types are parsed directly with
 * the injected gson. A null element or one without "type" yields null.
 */
package `in`.rensanix.singlestock.search

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import `in`.rensanix.singlestock.datamodel.SearchResultItem
import `in`.rensanix.singlestock.datamodel.SearchResultMFItem
import `in`.rensanix.singlestock.datamodel.SingleStockQuote
import `in`.rensanix.utils.extensions.formatOptionalDecimals
import java.lang.reflect.Type

class SearchDataModelParser(private val gson: Gson) : JsonDeserializer<SearchResultItem> {

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): SearchResultItem? {

        try {
            json?.let {
                val jobject = json.asJsonObject

                if (jobject.has("type")) {
                    val type = jobject.get("type")

                    when (type.asString) {
                        "mutualfund" -> {
                            val networkResponse = gson.fromJson(jobject, object : TypeToken<SearchResultMFItem>() {}.type) as SearchResultMFItem

                            // Only the fifth and sixth quote fields carry data: the NAV close,
                            // defaulting to 0.0, and the formatted one-day change, defaulting to
                            // "0.0".
                            val priceQuote = SingleStockQuote(0, "", 0.0, 0.0, networkResponse.quote?.navClose
                                    ?: 0.0,
                                    networkResponse.quote?.navChange1Day?.formatOptionalDecimals()
                                            ?: "0.0", 0.0, "")
                            // id must be present or this throws; option falls back to an empty
                            // string.
                            return SearchResultItem(null, networkResponse.option
                                    ?: "", networkResponse.name, networkResponse.type, networkResponse.type, networkResponse.slug, networkResponse.id!!, networkResponse.match, networkResponse.score, priceQuote, null, null)
                        }

                        else -> {
                            return gson.fromJson(jobject, object : TypeToken<SearchResultItem>() {}.type) as SearchResultItem
                        }
                    }

                }
            }

        } catch (e: Exception) {
            // Rethrows unchanged, so a parse failure reaches the Gson caller.
            throw e
        }

        return null

    }
}
