/*
 * Failure extends ApiResult<Nothing> and T is covariant, so one Failure fits any ApiResult<T>;
 * callers branch with is-checks.
 */
package com.example

/**
 * The outcome of one gateway server call: its decoded body, or the failure with the HTTP code
 * (0 when no reply came) and the error body the server sent, if any.
 */
abstract class ApiResult<out T> {

    class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(
        val error: Throwable,
        val code: Int,
        val errorResponse: String? = null
    ) : ApiResult<Nothing>()
}
