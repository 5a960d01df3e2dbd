/*
 * Wraps a nullable list of quotes under the JSON key data.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ETFQuoteDataModel(
    var data: List<QuoteDataModel>?
)
