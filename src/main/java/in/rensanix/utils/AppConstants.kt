/*
 * Holds shared lists of image and text MIME types, plus the gif MIME type and extension.
 */
package `in`.rensanix.utils

object AppConstants {
    val imageMimeTypes: ArrayList<String> = arrayListOf("image/jpeg", "image/jpg", "image/png", "image/gif")
    val textMimeTypes: ArrayList<String> = arrayListOf("text/plain")
    val gifMimeType = "image/gif"
    val gifExtension = "gif"
}
