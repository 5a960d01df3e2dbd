/*
 * Declares the operations FileHelper provides: decoding a bitmap from a uri, checking a picked
 * image through callbacks, copying a uri's content into the cache, and saving a bitmap as a sized
 * JPEG. gifType defaults to null, so callers that omit it cannot pick gifs.
 */
package `in`.rensanix.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.MainThread
import `in`.rensanix.utils.FileHelper.Companion.ImagePickErrors
import java.io.File

interface IFileHelper {
    suspend fun loadBitmap(
        context: Context,
        uri: Uri?
    ): Bitmap?

    @MainThread
    suspend fun processImagePick(
        context: Context, fileUri: String?,
        maxImageSizeInMb: Int,
        onSuccess: (Bitmap, String, String) -> Unit,
        onFailure: (errors: ImagePickErrors) -> Unit,
        gifType: String? = null
    )

    /**
     * Returns null when the uri is null or copying failed.
     */
    fun copyUriToCache(
        context: Context, uri: Uri?,
        fileName: String, cacheFolder: String
    ): File?

    fun saveResizedImage(
        context: Context,
        image: Bitmap,
        fileName: String,
        maxImageSizeInMb: Int?
    ): Result<Pair<File, Uri>>
}
