/*
 * Turns one Retrofit call into a Result by classifying the response in a fixed order: success with
 * a body, 401, 406, 404, then 403 or 429 carrying a block marker, then everything else. A 401
 * signs the user out and emits a session event, a 406 emits a version event, and a blocked 403/429
 * emits a popup event with the request URL and code. The three entry points differ only in the
 * body envelope they unwrap and how much error detail each Error keeps. Any exception from the
 * call or from parsing becomes a bare Result.Error.
 */
package `in`.rensanix.network

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Calls an API that answers in the BaseResponseDataModelMoshi envelope; the result is the
 * envelope's data or the error mapped by safeApiRequestMoshi.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> Response<BaseResponseDataModelMoshi<T>>): Result<T> =
    safeApiRequestMoshi(call)

/**
 * Unwraps the data field of a BaseResponseDataModel envelope; errorMessage is prefixed only to the
 * exception text of the 406 and blocked 403/429 branches.
 */
suspend fun <T : Any> safeApiRequest(call: suspend () -> Response<BaseResponseDataModel<T>>, errorMessage: String): Result<T> {

    return try {

        val response = call.invoke()

        // The error body is read into a string once, here, so that every later branch reuses this
        // text for marker checks and JSON parsing.
        val errorResponse = response.errorBody()?.charStream()?.readText()

        // A successful response with an empty body matches no later code, so it falls through to
        // the final branch with a null errorResponse.
        if (response.isSuccessful && response.body() != null) {

            Result.Success(response.body()!!.data)

        } else if (response.code() == 401) {


            // Guarding on login state means a 401 arriving after sign-out emits no second session
            // event.
            // UserState holds LiveData, so it is signed out on the main thread.
            withContext(Dispatchers.Main.immediate) {
                if (UserState.isUserLoggedIn()) {
                    SessionErrorEvent.emitSessionError()
                    UserState.signOutUser()
                }
            }

            // The Error is returned whether or not a sign-out happened, so callers still see the
            // 401.
            Result.Error(error = NetworkProvider.UnAuthorizedAccessException(), message = errorResponse, responseCode = response.code())

        } else if (response.code() == 406) {
            // The true flag is sent on every 406, and the Error still goes back to the caller.
            ApiVersioning.emitVersionEvent(true)
            Result.Error(error = Exception("$errorMessage ${response.errorBody()} ${response.message()}"), message = errorResponse, responseCode = response.code())
        } else if( response.code() == 404) {

            Result.Error(NetworkProvider.NoPageFoundException("NOT_FOUND"), message = errorResponse, responseCode = response.code())

        }else if ((response.code() == 403 || response.code() == 429) && (errorResponse?.contains("VPN_BLOCKED") == true ||

                    errorResponse?.contains("REQUEST_LIMIT_EXCEEDED") == true)

        ) {

            // A 403 or 429 without either marker skips this branch and is parsed like any other
            // error below.
            VPNPopupEvent.emitPopup(response.raw().request.url.toString() , response.code())

            Result.Error(Exception("$errorMessage ${response.errorBody()} ${response.message()}"), message = errorResponse, responseCode = response.code())

        }else {

            // Message is the body's error field; optString gives an empty string when that key is
            // absent, and a non-JSON body makes JSONObject throw, so the catch below returns an
            // Error with no code.
            Result.Error(

                Exception(errorResponse.toString()),

                message = errorResponse?.run { JSONObject(errorResponse).optString("error") },

                responseCode = response.code()

            )

        }

    } catch (exception: Exception) {
        // Exceptions from the call itself and from JSON parsing both land here, without a response
        // code or message.
        Result.Error(exception)
    }
}

/**
 * Same branch order as safeApiRequest, but most Error results also carry the raw body text in
 * rawErrorResponse; the blocked 403/429 branch does not.
 */
suspend fun <T : Any> safeApiRequestMoshi(call: suspend () -> Response<BaseResponseDataModelMoshi<T>>): Result<T> {

    return try {

        val response = call.invoke()

        val errorResponse = response.errorBody()?.charStream()?.readText()

        if (response.isSuccessful && response.body() != null) {

            Result.Success(response.body()!!.data)

        } else if (response.code() == 401) {

            // UserState holds LiveData, so it is signed out on the main thread.

            withContext(Dispatchers.Main.immediate) {

                if (UserState.isUserLoggedIn()) {

                    SessionErrorEvent.emitSessionError()

                    UserState.signOutUser()

                }

            }

            Result.Error(error = NetworkProvider.UnAuthorizedAccessException(), message = errorResponse, rawErrorResponse = errorResponse, responseCode = response.code())

        } else if (response.code() == 406) {
            ApiVersioning.emitVersionEvent(true)
            Result.Error(error = Exception("${response.errorBody()} ${response.message()}"), message = errorResponse, rawErrorResponse = errorResponse,responseCode = response.code())
        } else if(response.code() == 404){

            Result.Error(NetworkProvider.NoPageFoundException("NOT_FOUND"), message = errorResponse, responseCode = response.code(), rawErrorResponse = errorResponse)

        }else if ((response.code() == 403 || response.code() == 429) && (errorResponse?.contains("VPN_BLOCKED") == true ||

                    errorResponse?.contains("REQUEST_LIMIT_EXCEEDED") == true)

        ) {

            VPNPopupEvent.emitPopup(response.raw().request.url.toString() , response.code())

            Result.Error(Exception("${response.errorBody()} ${response.message()}"), message = errorResponse, responseCode = response.code())

        }else {

            // Same parsing as above, except rawErrorResponse also keeps the raw body text.
            Result.Error(

                Exception(errorResponse.toString()),

                message = errorResponse?.run { JSONObject(errorResponse).optString("error") },

                responseCode = response.code(),

                rawErrorResponse = errorResponse)

        }


    } catch (exception: Exception) {
        // Unlike safeApiRequest, failures are printed before being wrapped.
        exception.printStackTrace()
        Result.Error(exception)
    }
}

/**
 * For endpoints with no envelope: the whole body is the result, and errorMessage defaults to
 * empty.
 */
suspend fun <T> safeApiRequestWithoutBaseModel(
    call: suspend () -> Response<T>,
    errorMessage: String = ""
): Result<T> {
    return try {
        val response = call.invoke()

        val errorResponse = response.errorBody()?.charStream()?.readText()
        if (response.isSuccessful && response.body() != null) {
            Result.Success(response.body()!!)
        } else if (response.code() == 401) {
            // UserState holds LiveData, so it is signed out on the main thread.
            withContext(Dispatchers.Main.immediate) {
                if (UserState.isUserLoggedIn()) {
                    SessionErrorEvent.emitSessionError()
                    UserState.signOutUser()
                }
            }
            // The 401, 406 and 404 results here carry no message or response code, only the
            // exception.
            Result.Error(error = NetworkProvider.UnAuthorizedAccessException())
        } else if (response.code() == 406) {
            ApiVersioning.emitVersionEvent(true)
            Result.Error(error = Exception("$errorMessage ${response.errorBody()} ${response.message()}"))
        } else if (response.code() == 404) {

            Result.Error(NetworkProvider.NoPageFoundException("NOT_FOUND"))

        } else if ((response.code() == 403 || response.code() == 429) && (errorResponse?.contains("VPN_BLOCKED") == true ||
                    errorResponse?.contains("REQUEST_LIMIT_EXCEEDED") == true)
        ) {

            VPNPopupEvent.emitPopup(response.raw().request.url.toString() , response.code())

            Result.Error(Exception("${response.errorBody()} ${response.message()}"), message = errorResponse, responseCode = response.code())

        } else {

            // Logged message joins the request, body text and code, for example a 500 body ending
            // in code:500.
            val msg = response.raw().request.toString() + " " + errorResponse + " code:" + response.code()
            val exception = Exception(msg)

            Timber.e(exception)

            // Each key is read inside runCatching, so a non-JSON body yields null fields instead
            // of throwing; for the body {"error":"x"} the message falls back to "x" and status is
            // null.
            Result.Error(

                Exception(errorResponse.toString()),

                message = errorResponse?.runCatching { JSONObject(this).getString("message") }?.getOrNull() ?: errorResponse?.runCatching { JSONObject(this).getString("error") }?.getOrNull(),

                responseCode = response.code(),

                status = errorResponse?.runCatching { JSONObject(this).getString("status") }
                    ?.fold( { it }, { null } )

            )

        }
    } catch (exception: Exception) {
        // Unexpected failures are both printed and logged through Timber before being returned.
        exception.printStackTrace()
        Timber.e(exception)
        Result.Error(exception)
    }
}
