/*
 * Holds chart line data together with a list of integer-keyed text labels.
 */
package `in`.rensanix.common.datamodel

import com.github.mikephil.charting.data.LineData

data class SingleStockChartCache(
    val chartData: LineData,
    val labelList: List<Pair<Int, String>>
)
