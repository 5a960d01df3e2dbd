package com.example

import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject

/** The string at key, or null when it is absent or JSON null. */
fun JSONObject.optStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

/** A value of a Gson-parsed object as text (numbers and booleans included), or null. */
fun LinkedTreeMap<*, *>.getStringValue(key: String): String? = this[key]?.toString()

/** A boolean value of a Gson-parsed object; "true"/"false" strings count too. */
fun LinkedTreeMap<*, *>.getBooleanValue(key: String): Boolean? = when (val value = this[key]) {
    is Boolean -> value
    is String -> value.toBooleanStrictOrNull()
    else -> null
}
