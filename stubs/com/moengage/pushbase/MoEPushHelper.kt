// Stand-in for the MoEngage push module (a host SDK that no registry serves): asks for the
// notification permission and tells the registered listeners the answer. A permission already
// held is answered at once; otherwise the SDK's own permission screen (PermissionActivity) asks the
// system and hands the user's answer to onPermissionResult.
package com.moengage.pushbase

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.moengage.pushbase.internal.activity.PermissionActivity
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
        } else {
            val intent = Intent(context, PermissionActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun onPermissionResult(granted: Boolean) {
        permissionListeners.forEach { it(granted) }
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
