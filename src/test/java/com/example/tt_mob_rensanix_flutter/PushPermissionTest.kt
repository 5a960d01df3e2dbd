package com.example.tt_mob_rensanix_flutter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import com.moengage.pushbase.MoEPushHelper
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

    private fun channelIds() =
        app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }.toSet()

    @Test
    fun aGrantedPermissionCreatesTheChannels() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoengageHelper.requestNotificationPermission(activity)
        assertEquals(setOf("blogs", "videos", "general", "alerts"), channelIds())
    }

    @Test
    fun theChannelsWaitForTheUsersAnswer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MoengageHelper.requestNotificationPermission(activity)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        assertTrue(channelIds().isEmpty())

        MoEPushHelper.getInstance().onPermissionResult(false)
        assertTrue(channelIds().isEmpty())
        MoEPushHelper.getInstance().onPermissionResult(true)
        assertEquals(setOf("blogs", "videos", "general", "alerts"), channelIds())
    }
}
