package `in`.rensanix.design

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Glide request listener for PictureDrawable loads: it switches the target ImageView to a software
 * layer when a picture arrives and back to no layer when the load fails.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The cast assumes the target is an ImageViewTarget wrapping an ImageView; any other
        // target throws ClassCastException.
        val view: ImageView =
            (target as ImageViewTarget<*>).view as ImageView
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide go on with its default handling, such as showing the error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val view: ImageView =
            (target as ImageViewTarget<*>).view as ImageView
        // A software layer makes the view render on a software canvas, where the Picture is
        // replayed.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}
