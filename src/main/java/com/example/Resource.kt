/*
 * Pairs screen data with a status. Success has data and no message, error has a message and
 * optional data.
 */
package com.example

/**
 * LOADING has no factory, so build it with the constructor.
 */
enum class ResultStatus { SUCCESS, ERROR, LOADING }

/** A value for the screens to observe: its data, or an error message. */
class Resource<out T>(val status: ResultStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(ResultStatus.SUCCESS, data, null)

        fun <T> error(message: String, data: T? = null): Resource<T> =
            Resource(ResultStatus.ERROR, data, message)
    }
}
