/*
 * Two ways to put a value that may be null into Properties without triggering Hashtable's
 * NullPointerException.
 */
package `in`.rensanix.utils.extensions

import java.util.Properties

/**
 * Analytics property writers (java.util.Properties holds no nulls). putProperty sends a null as an
 * empty value; putValue leaves a null property out.
 */
fun Properties.putProperty(key: String, value: Any?) {
    // For example, a null value stores key to an empty string here, while putValue leaves the key
    // absent.
    put(key, value ?: "")
}

fun Properties.putValue(key: String, value: Any?) {
    if (value != null) put(key, value)
}
