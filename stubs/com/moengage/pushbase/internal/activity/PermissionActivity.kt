// Stand-in for the MoEngage push module (a host SDK that no registry serves): the SDK's own screen
// that asks for the notification permission. It draws nothing itself: it asks the system, tells
// MoEPushHelper's listeners the user's answer and closes.
package com.moengage.pushbase.internal.activity

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.moengage.pushbase.MoEPushHelper

class PermissionActivity : AppCompatActivity() {
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        MoEPushHelper.getInstance().onPermissionResult(granted)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
