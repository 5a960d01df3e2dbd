package `in`.rensanix.common.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A checked button never unchecks itself through toggle.
 */
class CustomMaterialToggleButton : MaterialButton {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Only allows switching from unchecked to checked; a checked button stays checked
    override fun toggle() {
        // Once checked, a second tap is ignored, so in a toggle group one button always stays
        // selected.
        if(!isChecked) super.toggle()
    }
}
