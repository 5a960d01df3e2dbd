/*
 * Runs SocialPictureCropActivity under Robolectric with KEY_WITHOUT_CROP set and drives its result
 * flow. On launch the activity opens a chooser for a result. The test feeds a result back through
 * the shadow and then reads the result the activity set for its own caller. InjectingApp fills the
 * activity's logger and fileHelper, so injection succeeds without the app's graph.
 */
package `in`.rensanix.community.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import `in`.rensanix.common.Logger
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.utils.FileHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The picture picker that space create, profile edit, space edit and poll create start for a result. */
@RunWith(AppTestRunner::class)
@Config(application = SocialPictureCropTest.InjectingApp::class)
class SocialPictureCropTest {

    /** Plays the app's injector for the activity's two fields. */
    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * Every injection target is cast to SocialPictureCropActivity, so only that activity can
         * be injected under this application; any other class would fail the cast.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
            (target as SocialPictureCropActivity).apply {
                logger = Logger()
                fileHelper = FileHelper()
            }
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so anything it starts on launch
     * is already queued when the test looks.
     */
    private fun start(extras: Intent.() -> Unit) = Robolectric.buildActivity(
        SocialPictureCropActivity::class.java,
        Intent().apply(extras)
    ).setup().get()

    @Test
    fun aPictureFromTheGalleryIsReturned() {
        val activity = start { putExtra(SocialPictureCropActivity.KEY_WITHOUT_CROP, true) }
        // the gallery chooser is opened for a result
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        val picked = Uri.parse("content://media/external/images/media/7")
        // The chooser intent is the request being answered, and the picked Uri travels as the data
        // of the result intent.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The activity hands the Uri back as a string extra under KEY_IMAGE, not as intent data,
        // so strings are compared.
        assertEquals(picked.toString(), shadowOf(activity).resultIntent.getStringExtra(SocialPictureCropActivity.KEY_IMAGE))
    }

    @Test
    fun backingOutOfThePickerCancels() {
        val activity = start { putExtra(SocialPictureCropActivity.KEY_WITHOUT_CROP, true) }
        val chooser = shadowOf(activity).nextStartedActivityForResult

        // A cancelled result with no data intent, as when the user backs out of the chooser.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)

        // The cancel is passed on to the activity's caller rather than being swallowed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
