// Stand-in for GIPHY's UI kit (com.giphy.sdk:ui is not served): keeps the API key the grid sends.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String = ""
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
