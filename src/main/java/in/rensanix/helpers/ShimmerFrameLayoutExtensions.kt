/*
 * Stops the shimmer animation and paints the layout with the shared background colour.
 */
package `in`.rensanix.helpers

import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import `in`.rensanix.common.R

fun ShimmerFrameLayout.hideShimmerWithBackground() {
    hideShimmer()
    setBackgroundColor(ContextCompat.getColor(context, R.color.background))
}
