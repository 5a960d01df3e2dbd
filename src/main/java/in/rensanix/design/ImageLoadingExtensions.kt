/*
 * Wraps Glide for image views and custom targets. loadUrl and loadGif either clear the view or
 * start a request with optional placeholder and error drawables. The three aliases call loadUrl,
 * and createTarget turns Glide's target callbacks into one drawable callback.
 */
package `in`.rensanix.design

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url] into this view with Glide; [placeholder] (0 for none) shows while it
 * loads and when it fails or the url is empty.
 */
fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int = 0) {
    // A blank url cancels any request still bound to the view, so a recycled row does not later
    // show an older image.
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        if (placeholder != 0) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).apply {
        // The same drawable serves as both placeholder and error image; with 0, neither is set.
        if (placeholder != 0) placeholder(placeholder).error(placeholder)
    }.into(this)
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) = loadUrl(url, placeholder)

fun ImageView.loadImageUrl(url: String?, @DrawableRes placeholder: Int = 0) = loadUrl(url, placeholder)

fun ImageView.load(url: String?, @DrawableRes placeholder: Int = 0) = loadUrl(url, placeholder)

/** Loads an animated GIF (a still image works too). */
fun ImageView.loadGif(url: String?, @DrawableRes placeholder: Int = 0) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        if (placeholder != 0) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    Glide.with(this).asGif().load(url).apply {
        if (placeholder != 0) placeholder(placeholder).error(placeholder)
    }.into(this)
}

/** Loads a local or remote image by [uri] (a picked photo, a cached file). */
fun ImageView.loadUri(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

/** A Glide target that hands the loaded drawable to [onSuccess] (chips, spans). */
fun createTarget(onSuccess: (Drawable) -> Unit): CustomTarget<Drawable> =
    object : CustomTarget<Drawable>() {
        // onSuccess can run more than once: first with the placeholder when loading starts, then
        // with the loaded image or the error drawable.
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = onSuccess(resource)

        // Placeholder and error drawables are handed on too.
        override fun onLoadStarted(placeholder: Drawable?) {
            placeholder?.let(onSuccess)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.let(onSuccess)
        }

        // Clearing hands nothing on, so the caller keeps the last drawable it got.
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

fun drawableTarget(onReady: (Drawable) -> Unit): CustomTarget<Drawable> = createTarget(onReady)
