package `in`.rensanix.community.common.cropActivity

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.time.LocalDateTime

/**
 * Builds a unique, timestamped file name so consecutive captures do not overwrite each other.
 */
object SocialPictureCropUtils {
    /** Creates a temp image [Uri] in the cache directory, falling back to a file [Uri] on failure */
    fun createTempImageUri(context: Context): Uri? =
        runCatching {
            // mkdirs must run before getUriForFile, otherwise the folder may not exist when the
            // file is written.
            val tempFolder = File(context.cacheDir, "images")
            tempFolder.mkdirs()
            FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(tempFolder, "cropimage_${LocalDateTime.now()}.jpg")
            )
        }.getOrElse {
            // The fallback file Uri does not create the folder.
            it.printStackTrace()
            val tempFolder = File(context.cacheDir, "images")
            return@getOrElse Uri.fromFile(File(tempFolder, "cropimage_${LocalDateTime.now()}.jpg"))
        }
}
