/*
 * Pairs a domain string with its API key for one service.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class ServiceDomain(
    val domain: String,
    val apikey: String
)
