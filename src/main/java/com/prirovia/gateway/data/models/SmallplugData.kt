/*
 * Holds a nullable target endpoint and its parameters as two strings.
 */
package com.prirovia.gateway.data.models

class SmallplugData (val targetEndpoint: String?, val params: String?)
