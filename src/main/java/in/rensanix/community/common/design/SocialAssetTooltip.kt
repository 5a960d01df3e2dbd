/*
 * Builds the social asset tooltip balloon from the tooltip_social_asset layout and wires the
 * caller's click listener to its ivTooltipAction image; a null listener leaves taps unhandled. The
 * balloon follows the given lifecycle owner and uses tooltip_background with a bottom arrow. Its
 * remaining look comes from the builder settings below.
 */
package `in`.rensanix.community.common.design

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.createBalloon

import `in`.rensanix.community.R
import `in`.rensanix.utils.extensions.dpToPx

class SocialAssetTooltip(private val clickListener: View.OnClickListener?) : Balloon.Factory() {
    @SuppressLint("InflateParams")
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return createBalloon(context) {
            this.setLifecycleOwner(lifecycle)
            this.y(Int.MIN_VALUE)
            // Inflated with a null root because the balloon hosts the view, hence the
            // InflateParams suppression; the layout is set only when inflation yields a view.
            LayoutInflater.from(context).inflate(R.layout.tooltip_social_asset, null)?.let { view ->
                view.findViewById<ImageView>(R.id.ivTooltipAction)?.setOnClickListener(clickListener)
                this.setLayout(view)
            }
            this.t(0)
            this.o(8)
            this.w = 0
            this.t = 0
            this.v = 0
            this.u = 0
            this.j(false)
            this.i(false)
            this.C = context.dpToPx(4)
            this.U = 0.0f
            this.o = 0.07f
            this.f(14)
            this.b(R.color.tooltip_background)
            this.arrowOrientation = ArrowOrientation.BOTTOM
            this.y = 0.0f
        }
    }
}
