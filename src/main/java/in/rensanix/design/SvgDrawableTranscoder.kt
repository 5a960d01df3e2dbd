/*
 * Glide transcoder that records a decoded SVG into a Picture and returns it as a PictureDrawable
 * wrapped in a SimpleResource.
 */
package `in`.rensanix.design

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<PictureDrawable> {
        val svg: SVG = toTranscode.get()
        // renderToPicture records drawing commands rather than pixels, so the image is replayed
        // whenever the drawable is drawn.
        val picture: Picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable);
    }
}
