package `in`.rensanix.imagecropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.canhub.cropper.CropImageView as CanhubCropImageView

/**
 * The image crop view of the crop screen: the served cropper (com.canhub.cropper) does the work;
 * this view gives it the names the screen calls.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class CropShape(internal val shape: CanhubCropImageView.CropShape) {
        RECTANGLE(CanhubCropImageView.CropShape.RECTANGLE),
        OVAL(CanhubCropImageView.CropShape.OVAL)
    }

    enum class RequestSizeOptions(internal val options: CanhubCropImageView.RequestSizeOptions) {
        NONE(CanhubCropImageView.RequestSizeOptions.NONE),
        SAMPLING(CanhubCropImageView.RequestSizeOptions.SAMPLING),
        RESIZE_INSIDE(CanhubCropImageView.RequestSizeOptions.RESIZE_INSIDE),
        RESIZE_FIT(CanhubCropImageView.RequestSizeOptions.RESIZE_FIT),
        RESIZE_EXACT(CanhubCropImageView.RequestSizeOptions.RESIZE_EXACT)
    }

    /** The outcome of a crop: where the cropped image was saved, or what went wrong. */
    class CropResult(val uri: Uri?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null
    }

    fun interface OnSetImageUriCompleteListener {
        fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?)
    }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    private val cropper = CanhubCropImageView(context, attrs).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageUriAsync(uri: Uri?) = cropper.setImageUriAsync(uri)

    fun setCropShape(cropShape: CropShape) {
        cropper.cropShape = cropShape.shape
    }

    fun setOnSetImageUriCompleteListener(listener: OnSetImageUriCompleteListener?) {
        cropper.setOnSetImageUriCompleteListener(
            listener?.let { l ->
                CanhubCropImageView.OnSetImageUriCompleteListener { _, uri, error ->
                    l.onSetImageUriComplete(this, uri, error)
                }
            }
        )
    }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        cropper.setOnCropImageCompleteListener(
            listener?.let { l ->
                CanhubCropImageView.OnCropImageCompleteListener { _, result ->
                    l.onCropImageComplete(this, CropResult(result.uriContent, result.error))
                }
            }
        )
    }

    /** Crops, scales to [reqWidth] x [reqHeight] as [options] say, and saves to [saveUri]. */
    fun saveCroppedImageAsync(
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
        reqWidth: Int,
        reqHeight: Int,
        options: RequestSizeOptions,
        saveUri: Uri?
    ) = cropper.croppedImageAsync(
        saveCompressFormat, saveCompressQuality, reqWidth, reqHeight, options.options, saveUri
    )
}
