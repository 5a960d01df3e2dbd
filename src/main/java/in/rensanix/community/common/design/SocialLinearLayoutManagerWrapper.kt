/*
 * A LinearLayoutManager that always reports no support for predictive item animations.
 */
package `in`.rensanix.community.common.design

import android.content.Context

class SocialLinearLayoutManagerWrapper(context: Context?) :
    androidx.recyclerview.widget.LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations() = false
}
