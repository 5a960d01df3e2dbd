/*
 * Configures the Giphy SDK with the API key from string resources when this singleton is first
 * created.
 */
package `in`.rensanix.gifkeyboard

import android.content.Context
import com.giphy.sdk.ui.Giphy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GiphyProvider @Inject constructor(private val context: Context) {

    init {
        Giphy.configure(context = context, apiKey = context.getString(R.string.giphy_api_key))
    }
}
