package com.dorvero.ng.interfaces.viewability

/**
 * What a viewability session is started with; the modules that record sessions define its content.
 */
open class VmaxViewabilityMeta
