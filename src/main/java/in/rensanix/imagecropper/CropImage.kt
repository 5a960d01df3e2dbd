package `in`.rensanix.imagecropper

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

/** Picking the image to crop: from the gallery (or files) or a camera capture. */
object CropImage {
    /** Request codes of the storage and camera permission requests made before a pick or capture. */
    const val PICK_IMAGE_PERMISSIONS_REQUEST_CODE = 201
    const val CAMERA_CAPTURE_PERMISSIONS_REQUEST_CODE = 2011

    /** The picked image: the data Uri of a gallery pick, else [cameraOutputUri] (camera captures). */
    fun getPickImageResultUri(data: Intent?, cameraOutputUri: Uri?): Uri? {
        val fromCamera = data?.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
        return if (fromCamera) cameraOutputUri else data?.data
    }

    /** A content Uri needs no storage permission; a file Uri does until it is granted. */
    fun isReadStoragePermissionRequired(context: Context, uri: Uri): Boolean =
        uri.scheme != ContentResolver.SCHEME_CONTENT &&
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED

    /** Camera permission is needed only when the app declares it and it is not granted yet. */
    fun isCameraPermissionRequired(context: Context): Boolean {
        val declared = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains(Manifest.permission.CAMERA) == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return declared && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
    }

    /** A camera capture that writes its photo to [outputFileUri]. */
    fun getCameraIntent(outputFileUri: Uri?): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            outputFileUri?.let { putExtra(MediaStore.EXTRA_OUTPUT, it) }
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    /**
     * A chooser over gallery pickers (and the camera when [includeCamera], writing its photo to
     * [cameraOutputUri], the Uri that [getPickImageResultUri] gives for a capture).
     */
    fun getPickImageChooserIntent(
        context: Context,
        title: CharSequence,
        includeDocuments: Boolean,
        includeCamera: Boolean,
        cameraOutputUri: Uri? = null
    ): Intent {
        val pick = if (includeDocuments) {
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        } else {
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }.setType("image/*")
        return Intent.createChooser(pick, title).apply {
            if (includeCamera && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(getCameraIntent(cameraOutputUri)))
            }
        }
    }
}
