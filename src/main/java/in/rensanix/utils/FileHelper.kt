/*
 * Checks and decodes an image picked by uri, copies content streams into cache files, and writes
 * bitmaps as JPEGs sized against a limit. processImagePick gets the extension from getExtension
 * and the byte count from getContentSize, then decodes with loadBitmap and reports through
 * onSuccess or onFailure. copyUriToCache hands the opened stream to copyStreamTo, which writes
 * into a folder under cacheDir. saveResizedImage writes to the cache "images" folder and returns a
 * FileProvider uri. No state is kept between calls.
 */
package `in`.rensanix.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.annotation.MainThread
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import timber.log.Timber

class FileHelper @Inject constructor() : IFileHelper {

    companion object {
        /**
         * The format check compares the lowercased extension against this list, so a gif passes
         * only when gifType is "gif".
         */
        val pickableExtensions = arrayListOf("jpeg", "jpg", "png")
        val extensionsWithGif = arrayListOf("jpeg", "jpg", "png", "gif")

        /**
         * These are the reasons passed to onFailure: GENERIC for a null uri, WRONG_FORMAT for an
         * unlisted extension, LARGE_IMAGE for an oversized file, and BITMAP_NULL for a failed
         * decode or an unknown extension.
         */
        enum class ImagePickErrors {
            LARGE_IMAGE,
            WRONG_FORMAT,
            GENERIC,
            BITMAP_NULL
        }

    }

    /**
     * runCatching turns any decode exception into null, so a bad or unreadable uri gives null,
     * just as a null uri does.
     */
    override suspend fun loadBitmap(context: Context, uri: Uri?): Bitmap? = runCatching {
        when {
            uri == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
            else -> MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }
    }.getOrNull()

    @MainThread
    override suspend fun processImagePick(
        context: Context,
        fileUri: String?,
        maxImageSizeInMb: Int,
        onSuccess: (Bitmap, String, String) -> Unit,
        onFailure: (errors: ImagePickErrors) -> Unit,
        gifType: String?
    ) {
        if (fileUri == null) {
            onFailure(ImagePickErrors.GENERIC)
            return
        }

        val contentResolver = context.contentResolver
        val uri = fileUri.toUri()

        // The extension is lowercased so that "JPG" matches the lowercase list.
        val ext = getExtension(contentResolver, uri)?.lowercase()
        val isPickable = ext != null && pickableExtensions.contains(ext)

        // When gifType is "gif", this check is skipped for any extension, including null. A null
        // extension then fails later with BITMAP_NULL.
        if (!isPickable && gifType != "gif") {
            onFailure(ImagePickErrors.WRONG_FORMAT)
            return
        }

        // Bytes are divided by a decimal million, so 2,500,000 bytes gives 2.5 and fails a limit
        // of 2. An unknown size of -1 gives -0.000001, which passes every limit of zero or more.
        val fileSizeInMb: Double = getContentSize(uri, contentResolver) / 1000000.0

        if (fileSizeInMb <= maxImageSizeInMb) {
            val bitmap = loadBitmap(context, uri)
            // A null extension can only reach this point through the gif bypass. It is reported as
            // BITMAP_NULL even when decoding worked.
            if (bitmap != null && ext != null) {
                onSuccess(bitmap, fileUri, ext)
            } else {
                onFailure(ImagePickErrors.BITMAP_NULL)
            }
        } else {
            onFailure(ImagePickErrors.LARGE_IMAGE)
        }
    }

    override fun copyUriToCache(
        context: Context,
        uri: Uri?,
        fileName: String,
        cacheFolder: String
    ): File? {
        val file = File(context.cacheDir, cacheFolder).apply {
            mkdirs()
        }
        // If a file already has this name, FileOutputStream in copyStreamTo overwrites it.
        val destination = File(file, fileName)
        try {
            // A null uri or stream, or a failed copy, throws here and is caught, so null is
            // returned instead of a missing or partly written file.
            context.contentResolver.openInputStream(uri!!)!!.use { copyStreamTo(it, destination) }
        } catch (e: Exception) {
            Timber.d("exception in saving file ${e.message}")
            e.printStackTrace()
            return null
        }
        return destination
    }

    override fun saveResizedImage(
        context: Context,
        image: Bitmap,
        fileName: String,
        maxImageSizeInMb: Int?
    ): Result<Pair<File, Uri>> {

        val imageFolder = File(context.cacheDir, "images")
        var quality = 100
        var stream: FileOutputStream? = null

        try {

            // A null or zero limit means no sizing, so quality stays at 100.
            if (maxImageSizeInMb != null && maxImageSizeInMb != 0) {
                val imageSizeStream = ByteArrayOutputStream()
                // The image is first compressed at full quality in memory, only to measure its
                // size.
                image.compress(Bitmap.CompressFormat.JPEG, 100, imageSizeStream)
                val imageSize = imageSizeStream.toByteArray().size
                val maxImageSize: Double = maxImageSizeInMb * 1000000.0
                // Quality scales with the ratio of limit to full size. With a 1 MB limit,
                // 4,000,000 bytes gives 25, 10,000,000 gives 10 (clamped to 20), and 500,000 gives
                // 200 (clamped to 100).
                quality = ((maxImageSize / imageSize.toDouble()) * 100).toInt()
                //To check quality is not less than 20 or greater the 100
                quality = if (quality > 100) 100 else if (quality < 20) 20 else quality
            }


            imageFolder.mkdirs()
            val file = File(imageFolder, fileName)
            stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            stream.flush()
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths. The catch below returns that as Result.Error.
            val fileUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            return Result.Success(Pair(file, fileUri))
        } catch (e: Exception) {
            Timber.e(e)
            return Result.Error(e)
        } finally {
            // The finally block closes the output stream on both success and error.
            stream?.close()
        }
    }

    /**
     * Copies in 4 KB chunks and leaves ins open for the caller to close. It rethrows, so
     * copyUriToCache can return null.
     */
    fun copyStreamTo(ins: InputStream, destination: File) {

        try {
            FileOutputStream(destination).use { out ->
                val buf = ByteArray(4 * 1024)
                var currentRead = ins.read(buf)
                // read on a non-empty buffer returns -1 only at end of stream, which ends the
                // loop.
                while (currentRead > 0) {
                    out.write(buf, 0, currentRead)
                    currentRead = ins.read(buf)
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Content uris map the resolver's MIME type to an extension, and other uris take it from the
     * path. A missing path, an unknown type or any exception gives null.
     */
    fun getExtension(contentResolver: ContentResolver, uri: Uri): String? = runCatching {
        when {
            uri.scheme == ContentResolver.SCHEME_CONTENT -> MimeTypeMap.getSingleton().getExtensionFromMimeType(
                contentResolver.getType(uri)
            )
            else -> MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }.getOrNull()

    /**
     * Returns the size in bytes, or -1 when it cannot be found. The descriptor length is tried
     * first, then the OpenableColumns.SIZE column.
     */
    fun getContentSize(uri: Uri, contentResolver: ContentResolver): Long {
        val fileSize = try {
            contentResolver
                .openAssetFileDescriptor(uri, "r")
                ?.use { it.length }
        } catch (e: FileNotFoundException) {
            null
        } ?: -1L

        // The descriptor can itself report -1 for an unknown length, which also falls through to
        // the query.
        if (fileSize != -1L) return fileSize
        // A uri without a scheme is not content and has no size column
        if (uri.scheme?.startsWith(ContentResolver.SCHEME_CONTENT) == true) {
            contentResolver
                .query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    return if (sizeIndex == -1) -1
                    else {
                        // On an empty cursor, getLong throws, and runCatching turns that into -1.
                        cursor.moveToFirst()
                        runCatching { cursor.getLong(sizeIndex) }.getOrDefault(-1)
                    }
                }
        }

        // Non-content uris, a null cursor or a missing descriptor all end here.
        return -1
    }
}
