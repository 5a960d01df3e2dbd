/*
 * Loads a JSON array of spinner rows from a raw resource with Gson and returns null if reading or
 * parsing throws.
 */
package `in`.rensanix.customviews.customspinner

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStream
import java.util.Scanner

object JsonToCustomSpinnerConverter {
    private fun readRawResource(context: Context, res: Int): String {
        return readStream(context.resources.openRawResource(res))
    }

    private fun readStream(input: InputStream): String {
        // The \A delimiter matches only at the start of input, so a single next() returns the
        // whole stream; an empty stream gives an empty string.
        val s = Scanner(input).useDelimiter("\\A")
        return if (s.hasNext()) s.next() else ""
    }

    fun convertToSpinnerItemsList(
        context: Context,
        rawFile: Int
    ): List<CustomSpinnerDTO>? {
        try {
            // TypeToken keeps the list element type that erasure would drop, so Gson builds
            // CustomSpinnerDTO objects.
            val listType =
                object : TypeToken<List<CustomSpinnerDTO>>() {}.type
            val json = readRawResource(
                context,
                rawFile
            )
            return Gson().fromJson(json, listType)
        } catch (e: Exception) {
            // An unreadable or malformed resource yields null
        }
        return null
    }
}
