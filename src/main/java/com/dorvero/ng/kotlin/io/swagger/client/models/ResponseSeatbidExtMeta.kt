package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Extension object of one seat in the ad response; the SDK reads nothing from it.
 */
class ResponseSeatbidExtMeta
