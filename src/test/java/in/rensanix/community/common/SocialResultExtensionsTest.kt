/*
 * Checks withErrorMessage on Result. For an Error whose rawErrorResponse is JSON, the message
 * comes from error.message, or from error itself when that is a string. A message from a body that
 * is not JSON, and any Success, come back unchanged.
 */
package `in`.rensanix.community.common

import `in`.rensanix.community.common.utils.withErrorMessage
import `in`.rensanix.utils.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.AppTestRunner
import android.app.Application

/** The community API's error texts reach the screens. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialResultExtensionsTest {

    @Test
    fun theServersErrorTextBecomesTheMessage() {
        val nested = Result.Error(Exception(), message = "raw", rawErrorResponse = """{"error":{"message":"Post not found"}}""")
        // The server text replaces the message given to the constructor, "raw".
        assertEquals("Post not found", (nested.withErrorMessage() as Result.Error).message)
        val flat = Result.Error(Exception(), rawErrorResponse = """{"error":"Space is closed"}""")
        assertEquals("Space is closed", (flat.withErrorMessage() as Result.Error).message)
    }

    @Test
    fun otherBodiesAndSuccessesAreLeftAlone() {
        // An HTML body cannot be parsed, so the constructor's message "keep" survives.
        val notJson = Result.Error(Exception(), message = "keep", rawErrorResponse = "<html>")
        assertEquals("keep", (notJson.withErrorMessage() as Result.Error).message)
        assertEquals(Result.Success(1), Result.Success(1).withErrorMessage())
    }
}
