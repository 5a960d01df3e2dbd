/*
 * Reads a raw resource into one string and parses it with Gson as a list of CustomSpinnerDTO. Both
 * reading and parsing sit inside the try, so a missing resource or malformed JSON returns null
 * instead of throwing.
 */
package `in`.rensanix.common.customSpinner

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.util.Scanner

object JsonToCustomSpinnerConverter {
    
    
    fun loadSpinnerItems(context: Context, @RawRes rawFile:Int): List<CustomSpinnerDTO>? {
      var list:List<CustomSpinnerDTO>?=null
        try {
         list = Gson().fromJson<List<CustomSpinnerDTO>>(readRawResource(context, rawFile), object :
          TypeToken<List<CustomSpinnerDTO?>?>() {}.type)
        } catch (e: Exception) {
        }
      return list
    }
  
  private fun readRawResource(context: Context,@RawRes resourceId: Int): String {
    val inputStream: InputStream = context.resources.openRawResource(resourceId)
    return readStreamAsString(inputStream)
  }
  
  private fun readStreamAsString(inputStream: InputStream): String {
    // The "\\A" delimiter matches only at the start of input, so the single token is the entire
    // stream; an empty stream yields "".
    val scanner = Scanner(inputStream).useDelimiter("\\A")
    return if (scanner.hasNext()) scanner.next() else ""
  }
    
}
