/*
 * Forwards each call to callFunction, which must be assigned beforehand.
 */
package `in`.rensanix.network

import okhttp3.Call
import okhttp3.Request

class CallFactory : Call.Factory {

    lateinit var callFunction: (Request) -> Call

    override fun newCall(request: Request) = callFunction(request)
}
