package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/**
 * The ad server refused the request (a 4xx answer) or could not be reached.
 */
open class ClientException(message: String? = null) : RuntimeException(message)
