/*
 * Shows a logo in an ImageView for a screen. Only exceptions thrown while Glide sets up the
 * request reach the catch. In that case Coil loads the same url into the same view and the error
 * is reported with the screen name.
 */
package com.example

import android.content.Context
import android.widget.ImageView
import coil.load
import com.bumptech.glide.Glide
import io.sentry.Breadcrumb

/** Loads a logo with Glide, falling back to Coil when Glide fails; the failure goes to Sentry. */
object ImageLoader {
    fun loadLogo(
        imageView: ImageView,
        url: String,
        context: Context,
        viewModel: GatewayViewModel,
        breadcrumb: Breadcrumb,
        screenName: String
    ) {
        try {
            Glide.with(context).load(url).into(imageView)
        } catch (e: Exception) {
            imageView.load(url)
            // The Coil load is started first, so reporting the error does not hold up the
            // fallback.
            viewModel.logToSentry(
                false, e.toString(), "$screenName: Image loading failed", null,
                viewModel.transactionId, breadcrumb, screenName, "$screenName image loading failed"
            )
        }
    }
}
