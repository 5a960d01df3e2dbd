/*
 * Checks that MoengageHelper.requestNotificationPermission creates the four notification channels
 * only once POST_NOTIFICATIONS is held. When the permission is already granted, the channels
 * appear at once. Otherwise the SDK's PermissionActivity is started, and the channels wait until
 * its result comes back as granted. A denial leaves no channels, and asking again then allowing
 * creates them.
 */
package com.example.tt_mob_rensanix_flutter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import com.moengage.pushbase.internal.activity.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MoengageHelper asks for the push permission (Android 13+) and creates the four channels once it is granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPermissionTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Ids of every channel on the NotificationManager, as a set so their order does not matter.
     */
    private fun channelIds() =
        app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }.toSet()

    @Test
    fun aGrantedPermissionCreatesTheChannels() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoengageHelper.requestNotificationPermission(activity)
        assertEquals(setOf("blogs", "videos", "general", "alerts"), channelIds())
    }

    /** The user answers the system prompt that the SDK's permission screen (the started activity) shows. */
    private fun answerPrompt(allow: Boolean) {
        // Builds the permission screen from the intent the helper started. setup runs it far
        // enough to make its permission request.
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // The shadow's permission state is changed before the result callback, so any check made
        // from the callback sees the same answer.
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun theChannelsWaitForTheUsersAnswer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoengageHelper.requestNotificationPermission(activity)
        assertTrue(channelIds().isEmpty())

        answerPrompt(allow = false)
        assertTrue(channelIds().isEmpty())
        // A second request after the denial starts a new permission screen, which answerPrompt
        // takes from the next started activity.
        MoengageHelper.requestNotificationPermission(activity)
        answerPrompt(allow = true)
        assertEquals(setOf("blogs", "videos", "general", "alerts"), channelIds())
    }
}
