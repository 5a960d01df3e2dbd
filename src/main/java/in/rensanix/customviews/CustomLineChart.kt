/*
 * LineChart that, while chartAngleListener is set, reports each drag step's steepness in degrees
 * from consecutive touch points. 0 means horizontal and 90 vertical. Every event still reaches the
 * chart's own handling and is consumed.
 */
package `in`.rensanix.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs
import kotlin.math.atan

class CustomLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {

    var chartAngleListener: ((Double) -> Unit)? = null

    /**
     * The last touch point, reset to 0 on lift, so the first DOWN after a lift is measured against
     * (0, 0).
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (chartAngleListener != null) {

            when (event.action) {

                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    // Angle of the drag between the last and current touch points, in degrees
                    if (this.lastX != event.getX(0)) {
                        // Example: moving from (10, 10) to (20, 30) gives a gradient of 2, and
                        // atan of that is about 63.4°. Equal x values are skipped above, so there
                        // is no division by zero.
                        val gradient = abs((this.lastY - event.getY(0)) / (this.lastX - event.getX(0)))
                        val angleInDegrees = (atan(gradient.toDouble()).toFloat() * 180 / Math.PI)

                        chartAngleListener?.invoke(angleInDegrees)
                    }
                    this.lastX = event.getX(0)
                    this.lastY = event.getY(0)
                }

                MotionEvent.ACTION_UP -> {
                    this.lastX = 0f
                    this.lastY = 0f
                }
            }
        }
        // Chart gestures run whether or not a listener is set. Returning true keeps the chart
        // receiving the rest of the gesture.
        super.onTouchEvent(event)
        return true
    }

}
