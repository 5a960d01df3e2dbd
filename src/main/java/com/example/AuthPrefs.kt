/*
 * Reads and writes typed values in private SharedPreferences files, choosing the typed accessor
 * from the runtime type of the value or default.
 */
package com.example

import android.content.Context
import android.content.SharedPreferences

/** The SDK's small stored values (recent brokers, consent answers, auth id). */
object AuthPrefs {

    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A default of 0, for example, reads an Int; any default other than a Boolean, Int or Long
     * must be a String or null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(prefs: SharedPreferences, key: String, default: T): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default) as T
        is Int -> prefs.getInt(key, default) as T
        is Long -> prefs.getLong(key, default) as T
        else -> (prefs.getString(key, default as String?) ?: default) as T
    }

    fun put(prefs: SharedPreferences, key: String, value: Any?) {
        // A null value removes the key, other types are saved through toString, and apply writes
        // asynchronously.
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                else -> putString(key, value?.toString())
            }
        }.apply()
    }
}
