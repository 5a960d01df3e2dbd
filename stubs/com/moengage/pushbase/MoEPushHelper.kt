// Stand-in for the MoEngage push module (a host SDK that no registry serves): asks for the
// notification permission and tells the registered listeners the answer. A permission already
// held is answered at once; otherwise the system prompt is shown and the answer comes through
// onPermissionResult (which the SDK's own permission screen would call).
package com.moengage.pushbase

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.CopyOnWriteArrayList

class MoEPushHelper private constructor() {
    private val permissionListeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    fun addPermissionResultListener(listener: (Boolean) -> Unit) {
        permissionListeners.add(listener)
    }

    fun requestPushPermission(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionResult(true)
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    fun onPermissionResult(granted: Boolean) {
        permissionListeners.forEach { it(granted) }
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 7001
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
