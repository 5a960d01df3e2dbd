/*
 * Holds a Context only and declares no members or behavior.
 */
package `in`.rensanix.common

import android.content.Context

class DownloadHelper(private val context: Context)
