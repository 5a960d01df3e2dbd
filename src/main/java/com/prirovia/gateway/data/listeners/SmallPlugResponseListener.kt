/*
 * Registered through Repository.setSmallPlugResultListener; its methods take what
 * setSmallPlugResultSuccess and setSmallPlugResultFailed take.
 */
package com.prirovia.gateway.data.listeners

import com.prirovia.gateway.data.models.SmallPlugResult

interface SmallPlugResponseListener {
    fun onSuccess(smallPlugResult: SmallPlugResult)
    fun onFailure(errorCode: Int, errorMessage: String)
}
