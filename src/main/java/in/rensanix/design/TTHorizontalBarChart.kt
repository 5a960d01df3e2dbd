package `in`.rensanix.design

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.max

/**
 * Horizontal stacked bar chart. Each entry is one row; positive stacks grow right of a shared zero
 * line and negative stacks grow left. The view owns `touchBounds`, which map taps back to entries.
 */
class TTHorizontalBarChart(context: Context, attr: AttributeSet? = null) : View(context, attr) {
    /**
     * This holds the data as given. Value labels and click callbacks always use these raw values,
     * even when the bars are drawn from the scaled copy.
     */
    private var dataSet: BarDataSet
    /**
     * This is a copy scaled so the largest stack reaches 100. With maxima 20 and -10 the factor is
     * 5, so the bars become 100 and -50.
     */
    private var normalizedData: BarDataSet

    /**
     * The spacing between the [BarEntry]s.
     */
    private var barSpacing: Float = dpToPx(context, 8)

    /**
     * The gap between the title and the bar below it.
     */
    private val titleBottomGap: Float = dpToPx(context, 4)

    /**
     * The gap above the title of each bar.
     */
    private val titleTopGap: Float = dpToPx(context, 8)

    /**
     * Should display the title above each bar.
     */
    var shouldDrawTitle = true

    /**
     * When true, titles start at the zero line instead of the left edge. Titles of charts with no
     * positive values are always right-aligned to the zero line, whatever this is set to.
     */
    var shouldStartTitleFromZeroLine = false

    /**
     * The smallest summed negative value across the normalized entries.
     */
    private var minNegativeValue = 0f

    /**
     * The title text color.
     */
    @ColorRes
    var titleColor = android.R.color.white
        set(value) {
            field = value
            titlePaint.color = ContextCompat.getColor(context, field)
        }

    /**
     * The title font type face.
     */
    var titleFontTypeface: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            titlePaint.typeface = value
        }

    private var titlePaint: Paint

    var titleFormatter: TitleFormatter

    /**
     * The default bar paint is used to initialize all the bars.
     * The associated color for each bar is provided in
     * [BarDataSet.colors].
     */
    private var barPaint: Paint

    /**
     * Should display the value ticks for the bars.
     */
    var shouldDrawValues = true

    /**
     * The value text color.
     */
    @ColorRes
    var valueTextColor = android.R.color.white
        set(value) {
            field = value
            valuePaint.color = ContextCompat.getColor(context, field)
        }

    /**
     * The value text type face.
     */
    var valueTextTypeface: Typeface = Typeface.DEFAULT
        set(value) {
            field = value
            valuePaint.typeface = value
        }

    /**
     * The margin between the value ticks and the [BarEntry]s.
     * Set in dp, stored in px.
     */
    @Dimension
    var marginBetweenBarValueText = dpToPx(context, 8)
        set(value) {
            // The incoming value is truncated to whole dp before conversion, so 8.7 dp is stored
            // as 8 dp in px.
            field = dpToPx(context, value.toInt())
        }

    /**
     * The space reserved for the value ticks on each side of the bars.
     * Set in dp, stored in px.
     */
    @Dimension
    var spaceForValuesText = dpToPx(context, 12)
        set(value) {
            field = dpToPx(context, value.toInt())
        }

    var valueFormatter: ValueFormatter

    private var valuePaint: Paint

    /**
     * Should the values of the negative stacks be drawn on the positive side of the bar.
     */
    var shouldShowValuesAlwaysPositiveSide: Boolean = false

    /**
     * The bounding boxes for all the [BarEntry]s, keyed by [BarEntry.x].
     */
    private var barBounds: MutableMap<Int, RectF>

    private var titleBounds: Rect

    private var valueBounds: Rect

    /**
     * The list of touchable bounds for all the [BarEntry]s.
     */
    private var touchBounds: MutableMap<Int, RectF>

    /**
     * -1 means nothing is selected and every bar is drawn opaque. Any other value is an entry `x`,
     * and every other row is dimmed.
     */
    private var selectedIndex = 0

    /**
     * The horizontal scroll offset used to calculate
     * the click position of the bar.
     */
    private var scrollOffset: Float = 0f

    private var noPositiveValues = false

    private var noNegativeValues = false

    /**
     * The listener to invoke on clicking a bar.
     */
    var onBarClickListener: OnChartClickListener? = null

    /**
     * The fields below are assigned before the first draw. Setting `data` recomputes the derived
     * ones.
     */
    init {
        barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, android.R.color.holo_purple)
        }

        titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, titleColor)
        }

        valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = SEEK_BAR_VALUE_TEXT_SIZE.convertFromDpToSp(context)
            color = ContextCompat.getColor(context, valueTextColor)
        }

        barBounds = mutableMapOf()

        touchBounds = mutableMapOf()

        titleBounds = Rect()

        valueBounds = Rect()

        titleFormatter = BaseTitleFormatter()

        valueFormatter = BaseValueFormatter()

        minNegativeValue = 0f

        noPositiveValues = false

        noNegativeValues = false

        selectedIndex = -1

        dataSet = BarDataSet()

        normalizedData = BarDataSet()
    }

    private fun dpToPx(context: Context, @Dimension dp: Int) =
            dp * context.resources.displayMetrics.density

    private fun getMaxValue(data: BarDataSet): Float {
        if (data.points.isEmpty()) return 0f
        var maxValue = 0f
        // This assumes every entry has at least one y value. An empty `y` list throws here.
        data.points.forEach { barInfo -> maxValue = maxOf(maxValue, barInfo.y.maxOrNull()!!) }
        return maxValue
    }

    private fun getMinNegativeValue(data: BarDataSet): Float {
        if (data.points.isEmpty()) return 0f
        var minValue = 0f
        data.points.forEach {
            // Only negative stacks are summed. Entries [-3, -4] and [-5] give -7.
            minValue = minOf(minValue, it.y.filter { it < 0 }.sum())
        }
        return minValue
    }

    private fun measureTextBounds(paint: Paint, string: String, rectBounds: Rect) {
        paint.getTextBounds(string, 0, string.length, rectBounds)
    }

    /**
     * Data normalization algorithm: scales the values up or down so that
     * the largest stack reaches 100.
     */
    private fun normalizeData(data: BarDataSet): BarDataSet {
        // Empty input is returned unchanged, so `normalizeData` never divides by the 100 / max
        // ratio on an empty set.
        if (data.points.isEmpty()) return data
        // The sums always pass the starting values, so the data is scaled up or down to 100. If
        // every stack is zero the divisor is 0 and the factor is infinite, so the data is kept.
        var minValue = 100f
        var maxValue = -100f
        data.points.forEach {
            minValue = minOf(it.y.minOrNull()!!, minValue)
            maxValue = maxOf(it.y.maxOrNull()!!, maxValue)
            val positiveSum = it.y.sumByDouble { if (it > 0) it.toDouble() else 0.0 }
            val negativeSum = it.y.sumByDouble { if (it < 0) it.toDouble() else 0.0 }
            minValue = minOf(negativeSum.toFloat(), minValue)
            maxValue = maxOf(positiveSum.toFloat(), maxValue)
        }
        // The largest positive sum and the magnitude of the most negative sum are compared, so the
        // bigger side reaches 100.
        val normalizer = 100.0 / max(maxValue, abs(minValue))
        // A factor of 1 means the largest stack already reaches 100, so the data is kept as is.
        return if (normalizer == 1.0 || normalizer.isInfinite()) data
        else data.copy(points = data.points.map { info ->
            info.copy(y = info.y.map { value -> value * normalizer.toFloat() })
        })
    }

    var data: BarDataSet
        get() = dataSet
        set(value) {
            dataSet = value
            // Bounds are rebuilt per entry `x`. Duplicate `x` values share one rectangle, and the
            // later entry overwrites the earlier.
            barBounds.clear()
            touchBounds.clear()
            selectedIndex = -1
            normalizedData = normalizeData(value)
            minNegativeValue = getMinNegativeValue(normalizedData)
            // These flags decide whether the zero line sits at the left edge, the right edge, or
            // in between.
            noPositiveValues = getMaxValue(normalizedData) == 0f
            noNegativeValues = minNegativeValue == 0f
            dataSet.points.forEach {
                barBounds[it.x] = RectF()
                touchBounds[it.x] = RectF()
            }
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (normalizedData.points.isEmpty()) return
        val titleAvailableHeight = if (shouldDrawTitle) (titleTopGap + titleBottomGap) * dataSet.points.size else 0f
        // Every row shares the height left after spacing and title gaps. With height 400, 3 bars,
        // spacing 8 and no titles, each bar gets (400 - 16) / 3 = 128.
        val barHeight = (height - (barSpacing * (dataSet.points.size - 1)) - titleAvailableHeight) / dataSet.points.size
        // The scale spans 100 plus the negative extent. For example, a -50 minimum gives 150, so a
        // value of 100 fills 2/3 of `widthAvailable`. The `toInt` truncates fractional negatives.
        val maxValue = if (noPositiveValues || noNegativeValues) 100 else (100 + abs(minNegativeValue).toInt())
        // Label space is reserved only on the sides that actually have bars.
        val widthAvailable = if (!shouldDrawValues) width.toFloat() else (width - (if (!noNegativeValues) spaceForValuesText + marginBetweenBarValueText else 0f) - (if (!noPositiveValues) spaceForValuesText + marginBetweenBarValueText else 0f))
        val centerStart = when {
            noNegativeValues -> 0f
            noPositiveValues -> width.toFloat()
            else -> {
                (if (!shouldDrawValues) 0f else spaceForValuesText + marginBetweenBarValueText) + (abs(minNegativeValue) / maxValue * widthAvailable)
            }
        }
        var currentTop = 0f + (if (shouldDrawTitle) titleTopGap + titleBottomGap else 0f)
        var currentColor = 0

        normalizedData.points.forEachIndexed { barIndex, chartUiModel ->
            if (shouldDrawTitle) {
                val title = titleFormatter.format(chartUiModel)
                measureTextBounds(titlePaint, title, titleBounds)
                // The baseline is the bottom of the gap above the bar. The 5 px offset keeps a
                // right-aligned title clear of the zero line.
                canvas?.drawText(title, if (noPositiveValues) centerStart - titleBounds.width() - 5 else if (shouldStartTitleFromZeroLine) centerStart else 0f, currentTop - titleBottomGap, titlePaint)
            }
            /**
             * Note: The bars stretch from the zero line in both directions.
             */
            barBounds[chartUiModel.x]!!.set(
                centerStart - 1,
                currentTop,
                centerStart + 1,
                currentTop + barHeight
            )
            // `currentColor` runs across all stacks of all bars, so the colors cycle through the
            // list chart-wide rather than restarting on each bar.
            chartUiModel.y.forEachIndexed { index, value ->
                val color = if (dataSet.isColorsResolved) dataSet.colors[currentColor % dataSet.colors.size] else ContextCompat.getColor(context, dataSet.colors[currentColor % dataSet.colors.size])
                barPaint.color = color
                currentColor++
                when (selectedIndex) {
                    -1 -> {
                        barPaint.alpha = 255
                        valuePaint.alpha = 255
                    }
                    chartUiModel.x -> {
                        barPaint.alpha = 255
                        valuePaint.alpha = 255
                    }
                    else -> {
                        barPaint.alpha = 127
                        valuePaint.alpha = 127
                    }
                }
                // Stacks extend the bar's running right or left edge, so the order of values
                // within `y` decides the drawing order.
                if (value >= 0) {
                    canvas?.drawRect(
                            barBounds[chartUiModel.x]!!.right,
                            currentTop,
                            barBounds[chartUiModel.x]!!.right.plus(((value / maxValue).times(widthAvailable))),
                            currentTop + barHeight,
                            barPaint
                    )
                    // The edge has to advance after drawing, because the next stack starts at this
                    // edge.
                    barBounds[chartUiModel.x]!!.right = barBounds[chartUiModel.x]!!.right.plus((value / maxValue).times(widthAvailable))
                } else {
                    canvas?.drawRect(
                            barBounds[chartUiModel.x]!!.left - ((abs(value) / maxValue) * widthAvailable),
                            currentTop,
                            barBounds[chartUiModel.x]!!.left,
                            currentTop + barHeight,
                            barPaint
                    )
                    barBounds[chartUiModel.x]!!.left = barBounds[chartUiModel.x]!!.left - ((abs(value) / maxValue) * widthAvailable)
                }
            }
            // Touch bounds start as the bar rectangle and are then widened to cover the value
            // label.
            touchBounds.getValue(chartUiModel.x).set(barBounds.getValue(chartUiModel.x))
            // The bar's right edge moved off the zero line, which means it has positive stacks.
            // The ±1 px start width is the sentinel for this check.
            if (barBounds[chartUiModel.x]!!.right != centerStart + 1 && shouldDrawValues) {
                val valueText = valueFormatter.format(dataSet.points[barIndex], BarPosition.RIGHT)
                measureTextBounds(valuePaint, valueText, valueBounds)
                canvas?.drawText(valueText, barBounds[chartUiModel.x]!!.right + marginBetweenBarValueText, barBounds[chartUiModel.x]!!.top + (barBounds[chartUiModel.x]!!.height() / 2) + (valueBounds.height() / 2), valuePaint)
                touchBounds.getValue(chartUiModel.x).right = barBounds[chartUiModel.x]!!.right + marginBetweenBarValueText + valueBounds.width()
            }
            if (barBounds[chartUiModel.x]!!.left != centerStart - 1 && shouldDrawValues) {
                val valueText = valueFormatter.format(dataSet.points[barIndex], BarPosition.LEFT)
                measureTextBounds(valuePaint, valueText, valueBounds)
                // Label text is vertically centered by adding half the text height to the bar's
                // middle.
                canvas?.drawText(valueText, if (shouldShowValuesAlwaysPositiveSide) barBounds[chartUiModel.x]!!.right + marginBetweenBarValueText else barBounds[chartUiModel.x]!!.left - marginBetweenBarValueText - valueBounds.width(), barBounds[chartUiModel.x]!!.top + (barBounds[chartUiModel.x]!!.height() / 2) + (valueBounds.height() / 2), valuePaint)
                if (shouldShowValuesAlwaysPositiveSide) {
                    // With negatives labelled on the positive side, the touch area must reach at
                    // least the label placed past the zero line.
                    touchBounds.getValue(chartUiModel.x).right = max(barBounds[chartUiModel.x]!!.right, centerStart + marginBetweenBarValueText + valueBounds.width())
                } else {
                    touchBounds.getValue(chartUiModel.x).left = barBounds[chartUiModel.x]!!.left - marginBetweenBarValueText - valueBounds.width()
                }
            }
            // The title gap is added once per row, which matches the title space reserved in
            // `barHeight`.
            currentTop += barSpacing + barHeight + (if (shouldDrawTitle) titleTopGap + titleBottomGap else 0f)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (dataSet.points.isNotEmpty() && onBarClickListener != null && event != null && event.action == MotionEvent.ACTION_DOWN) {
            var selectedIndex = -1
            var found = false
            // The first row matching the touch height decides the result.
            for ((index, bounds) in touchBounds) {
                if (event.y >= bounds.top && event.y <= bounds.bottom) {
                    // `scrollOffset` is subtracted to move the touch into view coordinates. It
                    // stays 0 in this class.
                    val touchX = event.x + (scrollOffset * -1)
                    if (touchX >= bounds.left && touchX <= bounds.right) {
                        selectedIndex = index
                        found = true
                    }
                    break
                }
            }
            // Tapping the already selected bar, or empty space, clears the selection.
            return if (found && this.selectedIndex != selectedIndex) {
                if (selectedIndex != this.selectedIndex) {
                    this.selectedIndex = selectedIndex
                    // `barBounds` is keyed by `x`, and the entry is looked up by its `x` as well.
                    onBarClickListener?.onBarClicked(dataSet.points.last { it.x == this.selectedIndex }, barBounds[this.selectedIndex]!!)
                    invalidate()
                }
                false
            } else {
                this.selectedIndex = -1
                onBarClickListener?.onNothingSelected()
                invalidate()
                false
            }
        }
        // Any event other than a handled ACTION_DOWN also reports nothing selected. That includes
        // MOVE and UP, which fire after every tap.
        onBarClickListener?.onNothingSelected()
        return false
    }

    enum class BarPosition {
        LEFT,
        RIGHT
    }

    interface TitleFormatter {
        fun format(value: BarEntry): String
    }

    class BaseTitleFormatter : TitleFormatter {
        override fun format(value: BarEntry): String {
            return value.title
        }
    }

    interface ValueFormatter {
        fun format(value: BarEntry, position: BarPosition): String
    }

    class BaseValueFormatter : ValueFormatter {
        override fun format(value: BarEntry, position: BarPosition): String {
            return value.y.sum().toString()
        }
    }

    interface OnChartClickListener {
        fun onBarClicked(chartUiModel: BarEntry, pos: RectF)
        fun onNothingSelected()
    }

    /**
     * The bar data set represents the data that will be rendered
     * with every entry being a bar.
     *
     * @param points - The bar entries of the chart.
     * @param colors - The colors of the bar entries that will be displayed.
     * @param isColorsResolved - The colors [BarDataSet.colors] provided are fully resolved or not.
     * If a color is not resolved ie. ColorRes then use [ContextCompat.getColor] function to resolve
     * the color.
     *
     * By default the colors are unresolved.
     */
    data class BarDataSet(
        val points: List<BarEntry> = listOf(),
        @ColorRes val colors: List<Int> = listOf(android.R.color.holo_purple),
        val isColorsResolved: Boolean = false
    )

    /**
     * @param title - Title for the bar entry.
     * @param x - The x position of the bar entry.
     * @param y - The y values, or the stacks of the bar.
     * @param data - Any data that you might want to associate
     * with the bar in the consumer side. This data shouldn't
     * have any effect in rendering the data.
     */
    data class BarEntry(val title: String, @IntRange(from = 0) val x: Int, val y: List<Float>, val data: Any?)
}

/** Text size of the bar values, in dp. */
private const val SEEK_BAR_VALUE_TEXT_SIZE = 12f

/** This many dp as a text size in pixels. */
private fun Float.convertFromDpToSp(context: Context): Float = this * context.resources.displayMetrics.density
