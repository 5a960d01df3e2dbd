/*
 * Builds the ImageView for one in-app image widget, showing either a static bitmap or a gif file.
 * create2 first gets a target size from getImageDimensions2, then hands it to loadGif2 or
 * loadBitmap2. The loader changes the height in that size object and sets the view's layout
 * params. create2 then reads the width and height back from those params, so the loader must run
 * before the params are rebuilt. Resizeable gifs are passed on to ImageNudgeBuilder, and the view
 * it returns is used in place of the bare ImageView.
 */
package com.moengage.inapp.internal.engine.builder.widgets

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.T
import com.moengage.inapp.internal.A
import com.moengage.inapp.internal.p
import com.moengage.inapp.internal.z
import com.moengage.inapp.internal.engine.C
import com.moengage.inapp.internal.engine.t
import com.moengage.inapp.internal.engine.builder.nudges.ImageNudgeBuilder
import com.moengage.inapp.internal.engine.utils.a
import com.moengage.inapp.internal.engine.utils.c
import com.moengage.inapp.internal.engine.utils.d
import com.moengage.inapp.internal.engine.utils.e
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.model.Border
import com.moengage.inapp.internal.model.InAppWidget
import com.moengage.inapp.internal.model.WidgetBuilderMeta
import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.Orientation
import com.moengage.inapp.internal.model.style.ContainerStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.internal.repository.InAppFileManager
import java.io.File

/**
 * primaryContainer is used only on the resizeable gif path, where it is passed to
 * ImageNudgeBuilder.G.
 */
class ImageWidget(
  widgetBuilderMeta: WidgetBuilderMeta,
  private val primaryContainer: RelativeLayout,
) : BaseWidget(widgetBuilderMeta) {

  private val tag = "InApp_8.7.1_ImageWidget"

  fun create2(
    widget: InAppWidget,
    parentOrientation: Orientation,
    toExclude: ViewDimension,
  ): View {
    super.a().d().d.d { "$tag create() : Will create image widget: $widget" }

    // When p() returns false, creation stops with UnsupportedOperationException before any view is
    // made.
    if (p().not()) {
      super.a().d().d.d(1) { "$tag create() : Image is of gif type, Glide dependency is missing" }
      throw UnsupportedOperationException("Library support not found: Image and GIF require Glide library.")
    }
    val payload = widget.c()
    // The payload counts as a gif only when payload.a() is non-null and T accepts it. The !! is
    // reached only after the null check.
    val isGif = payload.a() != null && T(payload.a()!!)

    val containerStyle = a(super.a().c())
    // A gif is treated as resizeable only when the container style's l() is set. A static image is
    // never resizeable.
    val isResizeableGif = isGif && containerStyle.l() != null
    val imageStyle: ImageStyle = widget.c().b() as ImageStyle
    val imageDimension = getImageDimensions2(isResizeableGif, containerStyle, imageStyle, toExclude)

    val imageView = ImageView(super.a().a())
    // Only the gif loader yields a file. ImageNudgeBuilder needs it on the resizeable path, so the
    // bitmap branch gives null.
    val resizeableGifFile = if (isGif) loadGif2(
      imageView,
      isResizeableGif,
      widget,
      imageStyle,
      imageDimension,
      imageStyle.h()
    ) else {
      loadBitmap2(imageView, widget, imageDimension, imageStyle.h())
      null
    }

    // The loader set LinearLayout params. Here only their width and height are copied into
    // FrameLayout params, which replace them below.
    val params = FrameLayout.LayoutParams(
      imageView.layoutParams.width,
      imageView.layoutParams.height
    )
    if (isResizeableGif) {
      params.gravity = Gravity.CENTER
    } else {
      C(params, parentOrientation, imageStyle)
    }
    val marginSpacing = d(super.a().e().a(), imageStyle.c())
    super.a().d().d.d { "$tag create() : Image marginSpacing: $marginSpacing" }
    // setMargins takes left, top, right, bottom, so the spacing's b, d, c and a fill those slots
    // in that order.
    params.setMargins(
      marginSpacing.b(),
      marginSpacing.d(),
      marginSpacing.c(),
      marginSpacing.a()
    )
    imageView.layoutParams = params
    val padding = e(imageStyle.d(), super.a().e().a())
    super.a().d().d.d { "$tag create() : Image Padding: $padding" }
    imageView.setPadding(padding.b(), padding.d(), padding.c(), padding.a())
    // The returned view is the builder's container, not imageView, so callers must not assume an
    // ImageView.
    if (isResizeableGif) {
      super.a().d().d.d { "$tag create() : resizeable gif, creating container" }
      return ImageNudgeBuilder(
        super.a(),
        imageView,
        resizeableGifFile,
        imageStyle
      ).G(parentOrientation, primaryContainer, toExclude)
    }
    super.a().d().d.d { "$tag create() : widget: $widget creation completed" }
    return imageView
  }

  /**
   * The base size comes from one of three sources. A resizeable fullscreen gif uses a() on the
   * whole e() value. Other resizeable gifs use c() with the container style. Everything else uses
   * c() with the image style. toExclude is then subtracted from each axis, so a 1080x600 base with
   * a 40x0 exclusion gives 1040x600.
   */
  fun getImageDimensions2(
    isResizeableGif: Boolean,
    containerStyle: ContainerStyle,
    style: ImageStyle,
    toExclude: ViewDimension
  ): ViewDimension {
    super.a().d().d.d { "$tag getImageDimensions() : " }
    val deviceDimensions: ViewDimension = if (isResizeableGif) {
      if (containerStyle.l() == DisplaySize.FULLSCREEN) {
        val dimension = a(super.a().e(), containerStyle)
        super.a().d().d.d { "$tag getImageDimensions(): fullscreen Dimensions: $dimension" }
        dimension
      } else {
        c(super.a().e().a(), containerStyle)
      }
    } else {
      c(super.a().e().a(), style)
    }
    super.a().d().d.d { "$tag getImageDimensions(): campaign Dimensions:$deviceDimensions" }
    return ViewDimension(
      (deviceDimensions.a - toExclude.a),
      (deviceDimensions.b - toExclude.b)
    )
  }

  fun loadBitmap2(
    imageView: ImageView,
    widget: InAppWidget,
    campaignDimension: ViewDimension,
    border: Border
  ) {
    super.a().d().d.d { "$tag loadBitmap() : will load bitmap in ImageView." }
    val payload = widget.c()

    // With no payload value the view keeps its layout params unset, and create2 reads those params
    // next.
    if (payload.a() == null) {
      return
    }
    // A null result from l() becomes ImageNotFoundException, which aborts the whole widget.
    val bitmap = InAppFileManager(super.a().a(), super.a().d()).l(
      super.a().a(),
      payload.a()!!,
      super.a().c().b()
    ) ?: throw ImageNotFoundException("Image download failure")

    // For example, with an available width of 1000 and a 500x250 bitmap, the height becomes
    // 1000*250/500 = 500. Integer division drops any fraction.
    val imageDimension = ViewDimension(bitmap.width, bitmap.height)

    super.a().d().d.d { "$tag loadBitmap() : Image dimensions: $imageDimension" }
    // keep the bitmap's aspect ratio for the available width
    campaignDimension.b =
      ((campaignDimension.a).times((imageDimension.b)) / imageDimension.a)
    super.a().d().d.d { "$tag loadBitmap() : Final dimensions: $campaignDimension" }
    // campaignDimension is the caller's object, so create2 sees this changed height too.
    imageView.layoutParams =
      LinearLayout.LayoutParams(campaignDimension.a, campaignDimension.b)
    // The result of t() is displayed, not the bitmap that was just measured.
    val finalBitmap = bitmap.t(campaignDimension)
    A(
      super.a().a(),
      super.a().d(),
      imageView,
      finalBitmap,
      border,
      super.a().b(),
      false
    )
    super.a().d().d.d { "$tag loadBitmap() : completed" }
  }

  fun loadGif2(
    imageView: ImageView,
    isResizeableGif: Boolean,
    widget: InAppWidget,
    imageStyle: ImageStyle,
    campaignDimension: ViewDimension,
    border: Border
  ): File? {
    super.a().d().d.d { "$tag loadGif() : will load gif in ImageView." }
    val payload = widget.c()

    if (payload.a() == null) {
      return null
    }
    val file = InAppFileManager(super.a().a(), super.a().d())
      .j(payload.a()!!, super.a().c().b())
    // Both a null file and a path that does not exist on disk fail the same way.
    if (file == null || file.exists().not()) throw ImageNotFoundException("Gif Download failure")
    super.a().d().d.d { "$tag loadGif() : Real dimensions: ViewDimension(width:${imageStyle.j().toInt()}, height: ${imageStyle.i().toInt()}" }
    // keep the gif's aspect ratio for the available width
    campaignDimension.b = (imageStyle.i() * campaignDimension.a / imageStyle.j()).toInt()
    super.a().d().d.d { "$tag loadGif() : Final Dimensions: $campaignDimension" }
    // A resizeable gif gets centred FrameLayout params and FIT_XY so it fills the nudge container.
    // Others get LinearLayout params with FIT_CENTER.
    if (isResizeableGif) {
      val frameLayoutParams = FrameLayout.LayoutParams(
        campaignDimension.a,
        campaignDimension.b
      )
      frameLayoutParams.gravity = Gravity.CENTER
      imageView.layoutParams = frameLayoutParams
      imageView.scaleType = ImageView.ScaleType.FIT_XY
    } else {
      imageView.layoutParams =
        LinearLayout.LayoutParams(campaignDimension.a, campaignDimension.b)
      imageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }
    z(super.a().d(), super.a().a(), imageView, file, border, super.a().b())
    super.a().d().d.d { "$tag loadGif() : completed" }
    // The file is returned so create2 can pass it to ImageNudgeBuilder.
    return file
  }
}
