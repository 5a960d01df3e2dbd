/*
 * Builds a JSONArray from any collection through JSONArray's Collection constructor.
 */
package `in`.rensanix.utils.extensions

import org.json.JSONArray

fun Collection<*>.toJsonArray(): JSONArray = JSONArray(this)
