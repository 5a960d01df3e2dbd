/*
 * Lets the user pick an image through a chooser or the camera, optionally crop it to an oval or a
 * rectangle, and returns the resulting Uri to the caller as a string extra under KEY_IMAGE.
 * onCreate starts the picker or the camera, asking for camera permission first when it is
 * required. onActivityResult resolves the picked Uri and may ask for storage permission, then
 * either returns that Uri at once or loads it into the crop view. After a load without error the
 * buttons appear, and the save button writes the crop to outputFileUri, with the result posted to
 * deliverCropResult. Each failure or denial ends with RESULT_CANCELED.
 */
package `in`.rensanix.community.common.cropActivity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import dagger.android.support.DaggerAppCompatActivity

import `in`.rensanix.common.ILogger
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.ActivityPictureCropBinding
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.imagecropper.CropImage
import `in`.rensanix.imagecropper.CropImageView
import `in`.rensanix.utils.IFileHelper
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showToast

import javax.inject.Inject

class SocialPictureCropActivity : DaggerAppCompatActivity() {
    /**
     * Inflated on first access; onCreate touches it first through setContentView.
     */
    private val binding by lazy { ActivityPictureCropBinding.inflate(LayoutInflater.from(this)) }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created once and shared: it goes to the camera intent, to getPickImageResultUri and to the
     * crop save, so the cropped output lands on the same temp Uri used for camera capture.
     */
    private val outputFileUri: Uri? by lazy { SocialPictureCropUtils.createTempImageUri(this) }
    /**
     * Kept in a field so the storage-permission callback can carry on with the same image after
     * the prompt.
     */
    private var pickedImageUri: Uri? = null
    /**
     * Stays false until the image load finishes without error; the save button does nothing before
     * then.
     */
    private var cropReady: Boolean = false

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var fileHelper: IFileHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            pickedImageUri = CropImage.getPickImageResultUri(data, outputFileUri)
            if (CropImage.isReadStoragePermissionRequired(this, pickedImageUri!!))
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            else {
                // With KEY_WITHOUT_CROP set, the picked Uri is returned as is and the crop view is
                // never shown; the storage-permission branch repeats this same choice.
                if (intent.getBooleanExtra(KEY_WITHOUT_CROP, false)) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(KEY_IMAGE, "$pickedImageUri")
                    })
                    finish()
                } else
                    binding.cropImageView.setImageUriAsync(pickedImageUri)
            }
        } else {
            // Any non-OK result, such as the user leaving the picker or the camera, cancels the
            // whole activity.
            showToast("Image Not Selected")
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // KEY_IS_SQUARE set to true gives a rectangle; an absent or false extra gives the oval.
        binding.cropImageView.setCropShape(
            if (intent.getBooleanExtra(
                    KEY_IS_SQUARE,
                    false
                )
            ) CropImageView.CropShape.RECTANGLE else CropImageView.CropShape.OVAL
        )
        binding.cropImageView.setOnSetImageUriCompleteListener { _, _, e ->
            if (e != null) {
                showToast("Something went wrong")
                logger.log("SocialPictureCropActivity: $e")
                setResult(Activity.RESULT_CANCELED)
                super.onBackPressed()
            } else {
                cropReady = true
                binding.firstButton.show()
                binding.secondButton.show()
                binding.thirdButton.show()
            }
        }
        // The result is posted to the main looper, so setResult, finish and the snackbar in
        // deliverCropResult run on the main thread.
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            mainHandler.post { deliverCropResult(result) }
        }
        // Saves as JPEG at quality 100 with an 800 by 800 request and RESIZE_FIT into
        // outputFileUri; taps before cropReady is set are ignored.
        binding.thirdButton.setOnClickListener {
            if (cropReady)
                binding.cropImageView.saveCroppedImageAsync(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    800,
                    800,
                    CropImageView.RequestSizeOptions.RESIZE_FIT,
                    outputFileUri
                )
        }
        binding.firstButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
        // Delegates to the first button, so both buttons cancel.
        binding.secondButton.setOnClickListener { binding.firstButton.callOnClick() }
        // KEY_IS_CAMERA set to true launches the camera, or first requests camera permission and
        // continues in onRequestPermissionsResult; otherwise the chooser opens. Both report back
        // under PICK_IMAGE_REQUEST.
        if (intent.getBooleanExtra(KEY_IS_CAMERA, false))
            if (CropImage.isCameraPermissionRequired(this))
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_REQUEST_CODE
                )
            else
                startActivityForResult(CropImage.getCameraIntent(outputFileUri), PICK_IMAGE_REQUEST)
        else
            startActivityForResult(
                CropImage.getPickImageChooserIntent(this, "Select Picture", false, false),
                PICK_IMAGE_REQUEST
            )
    }

    /**
     * Success needs both isSuccessful and a non-null uri. Otherwise any error is logged and a
     * snackbar shows its text or the generic string, and the activity stays open so the user can
     * retry or cancel.
     */
    private fun deliverCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful && result.uri != null) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(KEY_IMAGE, "${result.uri}")
            })
            finish()
        } else {
            result.error?.apply { logger.logError(this) }
            binding.root.let {
                RensanixSnackBarV2.make(
                    it,
                    result.error?.toString() ?: getString(R.string.something_went_wrong),
                    RensanixSnackBarV2Type.NEGATIVE
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A grant performs the camera launch that onCreate deferred; a denial cancels.
            CAMERA_PERMISSION_REQUEST_CODE ->
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startActivityForResult(CropImage.getCameraIntent(outputFileUri), PICK_IMAGE_REQUEST)
                else {
                    showToast("Camera Permission Denied")
                    setResult(Activity.RESULT_CANCELED)
                    super.onBackPressed()
                }
            // A grant continues with pickedImageUri exactly as onActivityResult would have; a
            // denial cancels.
            STORAGE_PERMISSION_REQUEST_CODE -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    if (intent.getBooleanExtra(KEY_WITHOUT_CROP, false)) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(KEY_IMAGE, "$pickedImageUri")
                        })
                        finish()
                    } else
                        binding.cropImageView.setImageUriAsync(pickedImageUri)
                else {
                    showToast("Storage Permission Denied")
                    setResult(Activity.RESULT_CANCELED)
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Only KEY_WITHOUT_CROP and KEY_IMAGE are public. The request codes differ from each other so
     * that results and permission callbacks can be told apart.
     */
    companion object {
        const val KEY_WITHOUT_CROP = "keyWithoutCrop"
        const val KEY_IMAGE = "keyImage"
        private const val KEY_IS_SQUARE = "keyIsSquare"
        private const val KEY_IS_CAMERA = "keyIsCamera"
        private const val PICK_IMAGE_REQUEST = 101
        private const val CAMERA_PERMISSION_REQUEST_CODE = 2011
        private const val STORAGE_PERMISSION_REQUEST_CODE = 201
    }
}
