/*
 * Holds a tracking event name and the beacon URLs fired for it.
 */
package com.dorvero.ng.internal

class VmaxEvent(val name: String, val urls: List<String>)
