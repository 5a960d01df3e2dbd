/*
 * Makes a ViewPager as tall as its tallest child: onMeasure measures each child with an
 * unconstrained height, keeps the largest measured height and hands it to ViewPager as an exact
 * height.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MaxHeightWrapContentViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
): ViewPager(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0..childCount) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height; a null child counts
            // as height 0.
            child?.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = child?.measuredHeight
            if (height ?: 0 > maxHeight) maxHeight = height ?: 0
        }
        val heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
