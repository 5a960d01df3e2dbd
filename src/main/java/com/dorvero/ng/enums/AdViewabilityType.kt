package com.dorvero.ng.enums

/**
 * The kind of viewability tracker asked of a VmaxViewability module.
 */
enum class AdViewabilityType
