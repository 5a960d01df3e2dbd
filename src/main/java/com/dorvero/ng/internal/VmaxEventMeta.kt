/*
 * Collects beacon URLs per event name and fires them on demand. Each addEvent overload appends to
 * the list under a name, creating it on first use, so repeated adds accumulate and duplicates are
 * kept. fireEvent hits every stored URL for a name through NetworkUtil.hitUrl, optionally
 * substituting one macro first.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.utilities.NetworkUtil
import com.dorvero.ng.utilities.VmaxLogger
import java.util.ArrayList
import java.util.HashMap

class VmaxEventMeta {

    /**
     * A public var; if set to null, every addEvent overload throws at its !! while fireEvent
     * silently does nothing.
     */
    var eventMap: MutableMap<String, ArrayList<String>>? = HashMap()

    /**
     * A null event is ignored; otherwise its URLs join any already stored under the same name.
     */
    fun addEvent(vmaxEvent: VmaxEvent?) {
        if (vmaxEvent != null) {
            val urls = if (eventMap!!.containsKey(vmaxEvent.name)) {
                eventMap!![vmaxEvent.name]
            } else {
                ArrayList()
            }
            urls!!.addAll(vmaxEvent.urls)
            eventMap!![vmaxEvent.name] = urls
        }
    }

    fun addEvent(eventName: String, url: String) {

        val urls = if (eventMap!!.containsKey(eventName)) {
            eventMap!![eventName]
        } else {
            ArrayList()
        }
        urls!!.add(url)
        eventMap!![eventName] = urls
    }

    /**
     * A null urls argument throws at addAll through the !! assertion.
     */
    fun addEvent(eventName: String, urls: List<String>?) {

        val eventUrls = if (eventMap!!.containsKey(eventName)) {
            eventMap!![eventName]
        } else {
            ArrayList()
        }

        eventUrls!!.addAll(urls!!)
        eventMap!![eventName] = eventUrls
    }

    fun fireEvent(
        eventName: String,
        macroName: String? = null,
        macroValue: String? = null
    ) {
        if (eventMap != null) {
            if (eventMap!!.containsKey(eventName)) {
                val urls: ArrayList<String>? = eventMap!![eventName]
                // An unknown name or an empty list fires nothing and logs nothing.
                if (urls?.isNotEmpty() == true) {
                    VmaxLogger.showDebugLog("VmaxEventMeta :: firing beacons for event : $eventName")
                    for (url in urls) {
                        var madeUrl = url
                        // Every occurrence of macroName is replaced. Example: "e?c=[ERR]" with
                        // macroName "[ERR]" and value "405" becomes "e?c=405". If either argument
                        // is null or the macro is absent, the URL fires unchanged.
                        if (macroName != null) {
                            if (url.contains(macroName) && macroValue != null) {
                                madeUrl = madeUrl.replace(macroName, macroValue)
                            }
                        }

                        VmaxLogger.showDebugLog("Url $madeUrl")
                        NetworkUtil.hitUrl(madeUrl)
                    }
                }
            }
        }
    }
}
