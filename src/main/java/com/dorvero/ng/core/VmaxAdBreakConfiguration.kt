package com.dorvero.ng.core

/**
 * Settings handed to a VmaxAdBreak; the ad-break modules define their content.
 */
open class VmaxAdBreakConfiguration
