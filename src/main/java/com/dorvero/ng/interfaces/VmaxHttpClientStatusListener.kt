/*
 * HTTP result callback carrying a response body and headers, either of which may be null, or an
 * error.
 */
package com.dorvero.ng.interfaces

import com.dorvero.ng.error.VmaxError
import java.util.HashMap

interface VmaxHttpClientStatusListener {
    fun onSuccess(responseData: String?, responseHeaders: HashMap<String, String>?)

    fun onFailure(vmaxError: VmaxError?)
}
