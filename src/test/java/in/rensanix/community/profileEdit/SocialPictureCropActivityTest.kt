/*
 * Checks the profile picture crop screen end to end under Robolectric. A test Application injects
 * the screen's logger and a presenter built from real Retrofit services, all pointed at the test
 * Backend's base URLs. Each test signs in, grants storage reading and writes a small JPEG. It then
 * drives the screen through its chooser result. The first test completes the crop by calling the
 * cropper's completion listener directly, then checks the stored upload and the profile reload.
 * The second checks that a recreated screen still takes the result of the chooser the first screen
 * opened.
 */
package `in`.rensanix.community.profileEdit

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.canhub.cropper.CropImageView
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import `in`.rensanix.common.Logger
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.community.common.userprofile.SocialProfileApiInterface
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.profileEdit.domain.SocialProfileEditApiService
import `in`.rensanix.community.profileEdit.presentation.SocialPictureCropPresenter
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfilePictureUploadUseCase
import `in`.rensanix.community.profileEdit.ui.SocialPictureCropActivity
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.AppUtils
import `in`.rensanix.network.adapter.JsonObjectAdapter
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppTestRunner

/** The profile picture crop screen: the picked picture is cropped and uploaded through the storage bucket's form. */
@RunWith(AppTestRunner::class)
@Config(application = SocialPictureCropActivityTest.InjectingApp::class)
class SocialPictureCropActivityTest {

    /** Plays the app's injector for the screen's presenter and logger, built on the stand-in servers. */
    class InjectingApp : Application(), HasAndroidInjector {
        /**
         * A new graph (logger, Moshi, Retrofit clients, services) is built each time the screen
         * asks to be injected, so a recreated activity never shares services with the one before
         * it.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { target ->
            val logger = Logger()
            val moshi = Moshi.Builder().add(JsonObjectAdapter()).build()
            fun retrofit(base: String) = Retrofit.Builder().baseUrl(base)
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            val auth = retrofit(AppUtils.getAuthBaseUrl()).create(AuthAPIInterface::class.java)
            val profiles = SocialUserProfileService(
                retrofit(AppUtils.getSocialCommunityBaseUrl()).create(SocialProfileApiInterface::class.java), logger, auth
            )
            // Inside the injector lambda `this` is the InjectingApp, so the upload use case gets
            // the Application as its context.
            val upload = SocialProfilePictureUploadUseCase(OkHttpClient(), SocialProfileEditApiService(logger, auth), profiles, this, logger)
            (target as SocialPictureCropActivity).apply {
                this.logger = logger
                // Dispatchers.Main is Robolectric's main looper, so the presenter's results reach
                // the screen only while the test waits on that looper through ScreenHost.waitFor.
                presenter = SocialPictureCropPresenter(upload, Dispatchers.Main)
            }
        }
    }

    /** Signs in and lets the app read pictures; returns a picture on the phone to pick. */
    private fun signedInWithAPicture(): File {
        CommunityTestGraph.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric has no GL: the cropper gets the texture size limit it would ask EGL for
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)
        // A real 60 by 40 JPEG in the app's cache directory, so the cropper has a decodable image
        // that Uri.fromFile can point at.
        return File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    @Test
    fun aPickedPictureIsCroppedAndUploaded() {
        val picture = signedInWithAPicture()
        // setup() runs the screen through create, start and resume, and by then it has already
        // asked for a chooser. The test reads that request next.
        val activity = Robolectric.buildActivity(SocialPictureCropActivity::class.java, Intent()).setup().get()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)

        // Hands the picked file back as an OK result for the chooser's own intent, just as the
        // system would deliver it.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The crop button only shows once the picked picture has loaded into the cropper, so it
        // marks the point where a crop can be taken.
        ScreenHost.waitFor { activity.binding.btnCrop.visibility == View.VISIBLE }
        // The cropper saves its crop through a ParcelFileDescriptor, which Robolectric can't close on Java 17
        // (java.io is not opened to it): the screen gets the crop of the loaded picture as the cropper hands it over.
        val cropView = activity.binding.cropImageView
        // The crop is taken synchronously from the loaded image. It is then passed to the private
        // completion listener the screen registered, read by reflection, with only the bitmap set
        // in the CropResult.
        val cropped = cropView.getCroppedImage()!!
        val onCropped = CropImageView::class.java.getDeclaredField("mOnCropImageCompleteListener")
            .apply { isAccessible = true }.get(cropView) as CropImageView.OnCropImageCompleteListener
        onCropped.onCropImageComplete(cropView, CropImageView.CropResult(null, null, cropped, null, null, floatArrayOf(), null, null, 0, 1))
        // The screen finishes only after the upload and the profile reload it starts have both
        // completed.
        ScreenHost.waitFor { activity.isFinishing }

        assertEquals("Successfully Updated", ShadowToast.getTextOfLatestToast())
        // single() also proves that exactly one file was stored for one crop.
        val uploaded = Backend.list(CommunityAStore.FILES).single()
        // the form carries the bucket's key field and the picture named after the user
        assertEquals("profiles/user-1.jpg", uploaded.getString("name"))
        assertEquals("user-1.jpg", uploaded.getString("file"))
        assertTrue(uploaded.getLong("size") > 0)
        // the profile is loaded again after the upload
        assertTrue(Backend.received.any { it.path == "auth/auth/user" })
    }

    @Test
    fun aTurnedScreenWaitsForThePickerItOpened() {
        val picture = signedInWithAPicture()
        // The controller is kept so that recreate() can replace the activity the same way a
        // configuration change does.
        val controller = Robolectric.buildActivity(SocialPictureCropActivity::class.java, Intent()).setup()
        val chooser = shadowOf(controller.get()).nextStartedActivityForResult

        // the screen is turned while the chooser is open: no second chooser, and the pick lands on the new screen
        controller.recreate()
        val activity = controller.get()
        // The recreated screen must not open a chooser of its own, because one is already open
        // from the first instance.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // The result is keyed to the first screen's chooser intent, yet it reaches the recreated
        // activity.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        ScreenHost.waitFor { activity.binding.btnCrop.visibility == View.VISIBLE }
    }
}
