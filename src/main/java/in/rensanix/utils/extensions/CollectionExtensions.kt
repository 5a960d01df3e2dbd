/*
 * Copies a list's elements, in order, into a new JSONArray.
 */
package `in`.rensanix.utils.extensions

import org.json.JSONArray

fun <T> List<T>.toJsonArray(): JSONArray {
    val jsonArray = JSONArray()
    forEach { element ->
        jsonArray.put(element)
    }
    return jsonArray
}
