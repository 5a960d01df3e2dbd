/*
 * Square view that draws a filled circle with centered text. Its side length is the measured
 * height, and each setter updates its paint or text and then invalidates to redraw.
 */
package `in`.rensanix.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TextDrawableView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private var backgroundColor = 0
  private var circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
  private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
  private var text: String = ""

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Draw circle
    val radius = measuredHeight / 2.toFloat()
    canvas?.drawCircle(radius, radius, radius, circlePaint)
    // Draw text
    canvas?.drawText(
      text,
      measuredWidth / 2f,
      measuredHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f,
      textPaint
    )
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Width is replaced by the measured height, which makes the view square whatever the width
    // spec asks.
    setMeasuredDimension(measuredHeight, measuredHeight)
  }

  fun setDrawableBackgroundColor(color: Int) {
    backgroundColor = color
    circlePaint.color = color
    invalidate()
  }

  fun setText(text: String?) {
    // Null is stored as empty text, so nothing is drawn over the circle.
    this.text = text ?: ""
    invalidate()
  }
}
