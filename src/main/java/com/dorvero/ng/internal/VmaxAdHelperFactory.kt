/*
 * Maps each helper type to a fixed, fully qualified class name and instantiates that class by
 * reflection. A helper class that cannot be found, constructed or cast to VmaxAdHelper gives null
 * after its stack trace is printed.
 */
package com.dorvero.ng.internal

import com.dorvero.ng.interfaces.VmaxAdHelper
import com.dorvero.ng.interfaces.VmaxAdHelper.VmaxAdHelperType

object VmaxAdHelperFactory
{
    fun getAdHelper(vmaxAdHelperType: VmaxAdHelperType?): VmaxAdHelper?
    {
        var className = ""
        when (vmaxAdHelperType)
        {
            VmaxAdHelperType.INSTREAM_VIDEO ->
            {
                className = "com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxInstreamVideoAdHelper"
            }
            VmaxAdHelperType.OUTSTREAM_VIDEO ->
            {
                className = "com.dorvero.ng.videohelper.videoAdHelper.internal.VmaxOutstreamVideoHelper"
            }
            VmaxAdHelperType.DISPLAY ->
            {
                className = "com.dorvero.ng.displayhelper.VmaxDisplayAdHelper"
            }
            else ->
            {
                // A null or unlisted type returns null here, before any reflection is tried.
                return null
            }
        }
        return try
        {
            // Class.newInstance needs an accessible no-argument constructor, and exceptions it
            // throws are caught below.
            Class.forName(className).newInstance() as VmaxAdHelper
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
            null
        }
    }
}
