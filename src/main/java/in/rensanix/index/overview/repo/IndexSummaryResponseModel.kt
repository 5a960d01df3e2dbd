/*
 * Holds the JSON body of an index summary, which Gson fills by serialized name into three lists of
 * news, events and key ratios, each declared non-nullable.
 */
package `in`.rensanix.index.overview.repo

import com.google.gson.annotations.SerializedName
import `in`.rensanix.singlestock.datamodel.KeyMetricRatioDataModel
import `in`.rensanix.singlestock.datamodel.SingleStockNewsDataModel
import `in`.rensanix.singlestock.datamodel.SingleStockRecentEventDatModel

data class IndexSummaryResponseModel(
    @SerializedName("news")
    val news:List<SingleStockNewsDataModel>,
    @SerializedName("events")
    val events:List<SingleStockRecentEventDatModel>,
    @SerializedName("keyRatios")
    val keyRatios:List<KeyMetricRatioDataModel>
)
