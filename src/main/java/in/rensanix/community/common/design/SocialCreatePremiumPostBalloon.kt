/*
 * A Balloon factory that builds a tooltip whose content is an inflated layout: a label naming the
 * given space and a button wired to the supplied click listener. The builder is tied to the passed
 * lifecycle owner, and the arrow follows the anchor-alignment rule.
 */
package `in`.rensanix.community.common.design

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialLayoutCreatePostTooltipBinding

class SocialCreatePremiumPostBalloon(
    val clickListener: View.OnClickListener,
    val spaceName: String
) :
    Balloon.Factory() {

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).apply {
            setLifecycleOwner(lifecycle)
            y(Int.MIN_VALUE)
            g(ContextCompat.getColor(context, android.R.color.transparent))
            // A fresh binding is inflated for every balloon created, so each tooltip gets its own
            // label and button.
            val binding = SocialLayoutCreatePostTooltipBinding.inflate(LayoutInflater.from(context))
            binding.button.setOnClickListener(clickListener)
            // spaceName is passed as the format argument of the string resource.
            binding.label.text = context.getString(R.string.V1, spaceName)
            setLayout(binding.root)
            c(ContextCompat.getDrawable(context, R.drawable.D))
            l(true)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            h(0f)
            j(false)
            i(true)
        }.build()
    }
}
