// Stand-in for GIPHY's UI kit: one cell of the grid, holding its GIF, with the GIF's title as its content description.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var media: Media? = null
        private set

    fun setMedia(media: Media?) {
        this.media = media
        contentDescription = media?.title
        val url = media?.images?.fixedWidth?.gifUrl ?: media?.images?.original?.gifUrl
        // Glide loads it here; GIPHY's own GifView is a Fresco drawee view.
        if (url != null) Glide.with(this).asGif().load(url).into(this) else setImageDrawable(null)
    }
}
