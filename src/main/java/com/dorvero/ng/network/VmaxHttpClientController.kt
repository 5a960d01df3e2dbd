/*
 * Sends one asynchronous HTTP GET or POST, described by a VmaxHttpClientModel, through the shared
 * ApiClient OkHttp client and reports the result to an optional listener. request() picks a branch
 * from the model's method. Each branch builds a Request from the URL and header map and enqueues
 * it. In the callback, a successful response passes the body text and a flattened header map to
 * onSuccess, and anything else reports NETWORK_ERROR through onFailure. Exceptions thrown while
 * building or enqueuing are caught and reported the same way, and callbacks run on OkHttp's
 * dispatcher thread rather than the caller's.
 */
package com.dorvero.ng.network

import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient
import com.dorvero.ng.utilities.VmaxLogger
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class VmaxHttpClientController(
    private val vmaxHttpClientModel: VmaxHttpClientModel,
    private val vmaxHttpClientStatusListener: VmaxHttpClientStatusListener?
) {
    private var retryCount = vmaxHttpClientModel.retryCount

    private fun doOkhttpGetRequest() {
        try {
            // A null header map becomes an empty Headers, while an invalid header name or value
            // makes toHeaders throw, which the outer catch turns into NETWORK_ERROR.
            val headers: Headers = (vmaxHttpClientModel.requestHeaders?: mapOf()).toHeaders()
            val request = Request.Builder()
                .url(vmaxHttpClientModel.endpointUrl)
                .headers(headers)
                .build()
            // enqueue returns at once, so the surrounding try only covers building and enqueuing,
            // and results arrive later through this callback.
            ApiClient.client.newCall(request).enqueue(object : Callback {
                // Called for connection failures, timeouts or cancellation; the exception detail
                // is dropped and only NETWORK_ERROR reaches the listener.
                override fun onFailure(call: Call, e: IOException) {
                    val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
                    vmaxHttpClientStatusListener?.onFailure(error)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response when the block exits, including through the early
                    // return below.
                    response.use {
                        // isSuccessful holds only for codes 200 to 299, so a 404 or 500 goes to
                        // onFailure without reading the body.
                        if (!response.isSuccessful) {
                            val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
                            vmaxHttpClientStatusListener?.onFailure(error)
                        } else {
                            // Headers can repeat a name, and put keeps only the last value, so two
                            // Set-Cookie headers end up as one entry holding the second.
                            val headerMap = HashMap<String, String>()
                            val headerList: Headers = response.headers
                            headerList.forEach {
                                headerMap.put(it.first, it.second)
                            }
                            val data = try {
                                // A missing body yields an empty string; string() reads the whole
                                // body into memory, decoding with the Content-Type charset or
                                // UTF-8.
                                response.body?.string() ?: ""
                            } catch (e: IOException) {
                                vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR))
                                // This return exits onResponse through the inline use block, so
                                // onSuccess is never called after a failed read.
                                return
                            }
                            try {
                                // The body was already consumed by string(), so a failure here is
                                // only logged and does not stop onSuccess.
                                response.body?.close()
                            } catch (e: Exception) {
                                VmaxLogger.showDebugLog("Couldn't release response body")
                            }
                            vmaxHttpClientStatusListener?.onSuccess(data, headerMap)
                        }
                    }



                }

            })
        } catch (e: Exception) {
            val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
            vmaxHttpClientStatusListener?.onFailure(error)
        }
    }

    private fun doOkhttpPostRequest() {
        try {
            val headers: Headers = (vmaxHttpClientModel.requestHeaders?: mapOf()).toHeaders()
            val request = if (vmaxHttpClientModel.requestData!=null) {
                // The string is encoded as UTF-8 and sent with the MEDIA_TYPE_MARKDOWN content
                // type.
                val body = vmaxHttpClientModel.requestData.toRequestBody(MEDIA_TYPE_MARKDOWN)
                Request.Builder()
                    .url(vmaxHttpClientModel.endpointUrl)
                    .headers(headers)
                    .post(body).build()
            } else {
                Request.Builder()
                    .url(vmaxHttpClientModel.endpointUrl)
                    .build()
            }
            request?.let {
                ApiClient.client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
                        vmaxHttpClientStatusListener?.onFailure(error)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.use {


                            // Same handling as the GET callback: a non-2xx response goes to
                            // onFailure, otherwise the body and headers go to onSuccess.
                            if (!response.isSuccessful) {
                                val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
                                vmaxHttpClientStatusListener?.onFailure(error)
                            } else {
                                val headerMap = HashMap<String, String>()
                                val headerList: Headers = response.headers
                                headerList.forEach {
                                    headerMap.put(it.first, it.second)
                                }
                                val data = try {
                                    response.body?.string() ?: ""
                                } catch (e: IOException) {
                                    vmaxHttpClientStatusListener?.onFailure(VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR))
                                    return
                                }
                                try {
                                    response.body?.close()
                                } catch (e: Exception) {
                                    VmaxLogger.showDebugLog("Couldn't release response body")
                                }
                                vmaxHttpClientStatusListener?.onSuccess(data, headerMap)
                            }
                        }

                    }

                })
            }
        } catch (e: Exception) {
            val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
            vmaxHttpClientStatusListener?.onFailure(error)
        }
    }

    fun request() {
        try {
            // Any method other than GET or POST takes the empty branch: nothing is sent and the
            // listener is never called.
            when (vmaxHttpClientModel.httpMethod) {
                VmaxHttpMethod.GET -> doOkhttpGetRequest()
                VmaxHttpMethod.POST -> doOkhttpPostRequest()
                else -> {}
            }
        } catch (e: Exception) {
            val error = VmaxCoreError(VmaxCoreErrorCode.NETWORK_ERROR)
            vmaxHttpClientStatusListener?.onFailure(error)
        }
    }


    companion object {
        /**
         * Parsed once and shared by every POST body built in doOkhttpPostRequest.
         */
        val MEDIA_TYPE_MARKDOWN: MediaType
                = "text/x-markdown; charset=utf-8".toMediaType()
    }

}
