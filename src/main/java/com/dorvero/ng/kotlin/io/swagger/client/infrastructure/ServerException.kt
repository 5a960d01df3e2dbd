package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/**
 * The ad server failed to answer the request (a 5xx answer or a body that is no ad response).
 */
open class ServerException(message: String? = null) : RuntimeException(message)
