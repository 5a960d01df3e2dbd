/*
 * Lets the user pick an image from a chooser or take a photo, shows it in a crop view, and passes
 * the cropped bitmap to the presenter for upload. On first creation, onCreate starts the camera or
 * the chooser with request code 101. onActivityResult turns the result into a URI and either loads
 * it or asks for storage permission, and onRequestPermissionsResult carries on with whichever step
 * was waiting. A finished load reveals the buttons and enables cropping, while presenter reactions
 * are collected once the activity is started. The image URI and the camera output URI are kept
 * across recreation through the saved-state bundle.
 */
package `in`.rensanix.community.profileEdit.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageView
import dagger.android.support.DaggerAppCompatActivity
import `in`.rensanix.common.ILogger
import `in`.rensanix.community.common.cropActivity.SocialPictureCropUtils
import `in`.rensanix.community.databinding.ActivitySocialPictureCropBinding
import `in`.rensanix.community.profileEdit.presentation.SocialPictureCropPresenter
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.imagecropper.CropImage
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext
import javax.inject.Inject

class SocialPictureCropActivity : DaggerAppCompatActivity(), CoroutineScope {
    @Inject
    lateinit var presenter: SocialPictureCropPresenter
    @Inject
    lateinit var logger: ILogger
    private var imageUri: Uri? = null
    /**
     * Set only after a load succeeds. It gates the crop button so cropping never runs on an empty
     * view.
     */
    private var imageLoaded = false
    private var restoredCameraOutputUri: Uri? = null
    /**
     * Lazy so that onCreate can restore the saved URI before the first read. A recreated activity
     * then reads the same file the camera wrote to; otherwise a new temp URI is created on first
     * use.
     */
    private val cameraOutputUri: Uri? by lazy { restoredCameraOutputUri ?: SocialPictureCropUtils.createTempImageUri(this) }

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as a cancelled pick or a different request code, shows a toast
        // and leaves the screen.
        if(requestCode == 101 &&
                resultCode == Activity.RESULT_OK
        ){
            imageUri = CropImage.getPickImageResultUri(data, cameraOutputUri)

            // When storage permission is needed, loading waits for onRequestPermissionsResult,
            // which loads the imageUri stored here.
            if(CropImage.isReadStoragePermissionRequired(this, imageUri!!)){
                if(Build.VERSION.SDK_INT >= 23){
                    requestPermissions(arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ), CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
                }
            } else {
                binding.cropImageView.setImageUriAsync(imageUri)
            }

        } else {
            showToast("Image Not Selected")
            onBackPressed()
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivitySocialPictureCropBinding by lazy {
        ActivitySocialPictureCropBinding.inflate(LayoutInflater.from(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads cameraOutputUri, or the lazy would create a fresh temp
        // URI instead of using the restored one.
        savedInstanceState?.let {
            imageUri = it.getParcelable("keyImageUri")
            restoredCameraOutputUri = it.getParcelable("keyCameraOutputUri")
        }
        setContentView(binding.root)


        // A load error shows a toast, logs the error and exits. A successful load marks the image
        // as loaded and shows the three buttons.
        binding.cropImageView.setOnSetImageUriCompleteListener(object : CropImageView.OnSetImageUriCompleteListener {
            override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
                if(error != null) {
                    showToast("Something went wrong")
                    logger.log(error.toString())
                    onBackPressed()
                } else {
                    imageLoaded = true
                    binding.run {
                        btnCancel.show()
                        btnClose.show()
                        btnCrop.show()
                    }
                }

            }

        })


        // Only a successful result with a non-null bitmap is uploaded. Otherwise the snackbar
        // shows the error text, or the whole result when the error is null.
        binding.cropImageView.setOnCropImageCompleteListener(object : CropImageView.OnCropImageCompleteListener {
            override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
                val bitmap = result.getBitmap(this@SocialPictureCropActivity)
                if(result.isSuccessful && bitmap != null) {
                    presenter.uploadImage(bitmap)
                } else {
                    RensanixSnackBar.make(
                            binding.root,
                            result.error?.toString()?:result.toString(),
                            1
                    ).show()
                }
            }

        })

        binding.btnCrop.setOnClickListener {
            if(imageLoaded) {
                binding.cropImageView.croppedImageAsync()
            }
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        // Close has no handler of its own and runs the cancel handler instead.
        binding.btnClose.setOnClickListener {
            binding.btnCancel.callOnClick()
        }

        // The pick or capture is launched only on first creation, not when the activity is
        // recreated.
        if(savedInstanceState == null && intent.getBooleanExtra("keyIsCamera", false)){
            // When camera permission is required, the capture starts from
            // onRequestPermissionsResult after the grant.
            if(CropImage.isCameraPermissionRequired(this)){
                if(Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE
                    )
                }

            }else{
                startActivityForResult(CropImage.getCameraIntent(cameraOutputUri), 101)
            }
        }else if(savedInstanceState == null){
            // Chooser path, taken when the keyIsCamera extra is false or missing.
            startActivityForResult(CropImage.getPickImageChooserIntent(this, "Select Picture", false, false), 101)
        }

        // Each presenter reaction is passed, together with this activity, to
        // SocialPictureCropReactions.handle.
        lifecycleScope.launchWhenStarted {
            presenter.getUiReactions()
                    .onEach { SocialPictureCropReactions.handle(this@SocialPictureCropActivity, it) }
                    .launchIn(lifecycleScope)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("keyImageUri", imageUri)
        // Only camera mode saves this URI, because reading the lazy property in chooser mode would
        // create an unused temp URI.
        if(intent.getBooleanExtra("keyIsCamera", false)){
            outState.putParcelable("keyCameraOutputUri", cameraOutputUri)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A storage grant loads the URI stored by onActivityResult, and a denial exits.
        if(requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE){
            // An empty result means the request was cancelled
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                binding.cropImageView.setImageUriAsync(imageUri)
            } else {
                showToast("Storage Permission Denied")
                onBackPressed()
            }
        } else if(requestCode == CropImage.CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE){
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // Uses request code 101 so the captured photo goes through onActivityResult like
                // the first launch.
                startActivityForResult(CropImage.getCameraIntent(cameraOutputUri), 101)
            } else {
                showToast("Camera Permission Denied")
                onBackPressed()
            }
        }
    }



}
