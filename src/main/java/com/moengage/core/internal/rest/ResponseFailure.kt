package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

/**
 * Serializable so a failed result with its code and message can be encoded and restored.
 */
@Serializable
class ResponseFailure(

    /**
     * The error-code of the failed response.
     */
    val errorCode: Int,

    /**
     * The error-message of the failed response.
     */
    val errorMessage: String
) : NetworkResponse
