/*
 * Callback that receives an app configuration as a JSON object.
 */
package com.dorvero.ng.interfaces

import org.json.JSONObject

interface VmaxAppConfigHandler {

    fun onConfigReceived(appConfig: JSONObject)

}
