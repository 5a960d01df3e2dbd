/*
 * Keeps built chart LineData together with its labels, each an Int paired with a String.
 */
package `in`.rensanix.singlestock.datamodel

import com.github.mikephil.charting.data.LineData

data class SingleStockChartCache(
    val chartData: LineData,
    val labelList: List<Pair<Int, String>>
)
