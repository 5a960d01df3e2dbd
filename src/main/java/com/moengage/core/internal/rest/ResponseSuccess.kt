package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

/**
 * Serializable; the body is kept as a raw string for callers to parse.
 */
@Serializable
class ResponseSuccess(

    /**
     * The response returned from the required REST-API.
     */
    val data: String
) : NetworkResponse
