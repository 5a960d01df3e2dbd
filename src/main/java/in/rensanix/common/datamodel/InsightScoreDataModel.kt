/*
 * A userId with its Score list, handled by InsightScoreDataModelJsonAdapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightScoreDataModel(
        val scores: List<Score>,
        val userId: String
)
