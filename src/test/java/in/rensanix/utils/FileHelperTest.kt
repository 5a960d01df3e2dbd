/*
 * Checks FileHelper against the Robolectric application context. saveResizedImage writes into
 * cacheDir/images under the given name and returns the file with a content Uri whose authority is
 * the package name plus ".provider". copyUriToCache returns null for a Uri that cannot be read.
 */
package `in`.rensanix.utils

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.AppTestRunner

/** FileHelper keeps a picked image in the cache and shares it through the app's FileProvider. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class FileHelperTest {

    @Test
    fun resizedImageIsSavedInTheCacheAndSharedByContentUri() {
        val context = RuntimeEnvironment.getApplication()
        val image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)

        // The cast fails the test with a ClassCastException if a failure Result comes back.
        val (file, uri) = (FileHelper().saveResizedImage(context, image, "avatar.jpg", 2) as Result.Success).data

        assertTrue(file.exists())
        assertEquals(java.io.File(context.cacheDir, "images/avatar.jpg"), file)
        assertEquals("content", uri.scheme)
        assertEquals("${context.packageName}.provider", uri.authority)
    }

    @Test
    fun aPictureThatCannotBeReadIsNotCopied() {
        val context = RuntimeEnvironment.getApplication()
        // A file Uri pointing at a cache file that was never written.
        val missing = Uri.fromFile(java.io.File(context.cacheDir, "missing.gif"))

        assertNull(FileHelper().copyUriToCache(context, missing, "copy.gif", "gifs"))
    }
}
