/*
 * Draws a horizontal strip of colored bars from a list of points, each taking a percentage of the
 * view's width and a percentage of its height. Setting dataSetPoints triggers a redraw. onDraw
 * lays the bars out left to right from x 0, except the last one, which starts at the right edge.
 * paint must be assigned before the first draw of a non-empty list.
 */
package `in`.rensanix.design.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class MFTaxBarChart(context: Context) : View(context) {

    /**
     * Must be set by the caller before a non-empty list is drawn; only its color is changed here.
     */
    lateinit var paint: Paint

    var dataSetPoints: List<MFTaxChartUiPoint> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataSetPoints.isEmpty()) {
            return
        }

        val barHeight: Float = measuredHeight.toFloat()
        val chartWidth: Float = measuredWidth.toFloat()
        var previousStartX: Float = 0f

        dataSetPoints.forEachIndexed { index, currentBar ->
            paint.color = ContextCompat.getColor(context, currentBar.getBarColorRes())
            // barHeight is a percent of the view height: 50 on a 40 px view gives 20 px.
            val individualBarHeight = barHeight * (currentBar.getBarHeight() / 100f)
            // The last bar is anchored to the right edge of the chart
            val (barStartPointX, barEndPointX) = if (index == dataSetPoints.size - 1) {
                // Example: with a width of 200 px, a last point of 50% spans x 200 back to 100, so
                // if the earlier percents add up to less than 50 a gap is left before it.
                chartWidth to (chartWidth - (chartWidth * (currentBar.getValuePercent() / 100f)))
            } else {
                previousStartX to (previousStartX + (chartWidth * (currentBar.getValuePercent() / 100f)))
            }
            previousStartX = barEndPointX
            // Shorter bars are centered vertically: 20 px on a 40 px view leaves a 10 px gap at
            // each end, so the bar is drawn from 10 to 30.
            val (barStartPointY, barEndPointY) = if (individualBarHeight == barHeight) {
                0f to barHeight
            } else {
                val gap: Float = (barHeight - individualBarHeight) / 2
                gap to (barHeight - gap)
            }

            canvas?.drawRect(
                barStartPointX,
                barStartPointY,
                barEndPointX,
                barEndPointY,
                paint
            )
        }
    }


    /**
     * valuePercent and barHeight are integer percents divided by 100f, so 100 fills the full width
     * or height.
     */
    data class MFTaxChartUiPoint(
        private val valuePercent: Int,
        private val barHeight: Int,
        @ColorRes private val barColorRes: Int,
    ) {

        fun getBarColorRes(): Int {
            return barColorRes
        }

        fun getBarHeight(): Int {
            return barHeight
        }

        fun getValuePercent(): Int {
            return valuePercent
        }

    }

}
