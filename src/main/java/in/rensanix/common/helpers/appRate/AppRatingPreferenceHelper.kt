/*
 * Wraps a private SharedPreferences file named by PREFERENCE_KEY; it is opened once per instance,
 * when the instance is constructed.
 */
package `in`.rensanix.common.helpers.appRate

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class AppRatingPreferenceHelper @Inject constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(Companion.PREFERENCE_KEY, Context.MODE_PRIVATE)
    companion object {
        private const val PREFERENCE_KEY = "rate_bottom_sheet_pref";
    }
}
