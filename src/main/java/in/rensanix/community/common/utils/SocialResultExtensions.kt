/*
 * Enriches failed Results with the server's error text, parsed with org.json from the raw error
 * body.
 */
package `in`.rensanix.community.common.utils

import `in`.rensanix.utils.Result
import org.json.JSONObject

/**
 * Puts the community API's own error text ({"error": {"message": ...}} or {"error": "..."}) into
 * the error's message, so screens can show it; results without such a body pass unchanged.
 */
fun <T> Result<T>.withErrorMessage(): Result<T> {
    if (this !is Result.Error) return this
    val body = rawErrorResponse ?: return this
    // Any parse failure, such as a body that is not JSON, is caught and treated as no message.
    val errorMessage = runCatching {
        when (val error = JSONObject(body).opt("error")) {
            is JSONObject -> error.optString("message")
            is String -> error
            else -> null
        }
    }.getOrNull()
    // A missing or blank message keeps the original error, for example {"error": {"message": ""}},
    // since optString yields "".
    return if (errorMessage.isNullOrBlank()) this else copy(message = errorMessage)
}
