/*
 * Gates Android log output on a process-wide list of enabled levels. Nothing is logged until
 * setLogLevels is called, and each method checks for DEBUG or ERROR before writing under the given
 * tag or "vmax_debug_logs".
 */
package com.dorvero.ng.utilities

import android.util.Log
import com.dorvero.ng.enums.LogLevel

class VmaxLogger {

    companion object{

        private var singletonInstance: VmaxLogger? = null
        /**
         * Shared by every caller and replaced whole by setLogLevels, so passing an empty list
         * turns all logging off.
         */
        private var logLevels: List<LogLevel>? = null

        @Synchronized
        internal fun getInstance(): VmaxLogger? {
            if (singletonInstance == null) {
                singletonInstance = VmaxLogger()
            }
            return singletonInstance
        }

        @JvmStatic
        fun setLogLevels(logLevels: List<LogLevel>) {
            this.logLevels = logLevels
        }

        @JvmStatic
        fun showDebugLog(message: String?) {
            if (logLevels != null && logLevels!!.contains(LogLevel.DEBUG)) {
                // The message is forced non-null, so a null message throws NullPointerException
                // when DEBUG is enabled; the other three methods behave the same way for their
                // levels.
                Log.d("vmax_debug_logs", message!!)
            }
        }

        @JvmStatic
        fun showErrorLog(message: String?) {
            if (logLevels != null && logLevels!!.contains(LogLevel.ERROR)) {
                Log.e("vmax_debug_logs", message!!)
            }
        }

        @JvmStatic
        fun showDebugLog(tag: String, message: String?) {
            if (logLevels != null && logLevels!!.contains(LogLevel.DEBUG)) {
                Log.d(tag, message!!)
            }
        }

        @JvmStatic
        fun showErrorLog(tag: String, message: String?) {
            if (logLevels != null && logLevels!!.contains(LogLevel.ERROR)) {
                Log.e(tag, message!!)
            }
        }

    }

}
