/*
 * Callers may leave out onFailure's data, which defaults to null.
 */
package com.prirovia.gateway.data.listeners

/** A partner's callback for one SDK call. */
interface DataListener<T> {
    fun onSuccess(data: T)
    fun onFailure(errorCode: Int, errorMessage: String, data: String? = null)
}
