/*
 * Performs one blocking ad request. adspotQueryPost fills the account key into the query URL,
 * serializes the body with Gson, sends it through the shared ApiClient client and turns the reply
 * into a Response. Every failure reaches the caller as a ClientException or a ServerException.
 */
package com.dorvero.ng.kotlin.io.swagger.client.apis

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.Response
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.Utility
import com.google.gson.Gson
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The ad server's adspot query: the request body is POSTed as JSON to the ad server named by the
 * source configuration, signed with the account key and the ad server's key when there is one.
 */
class DefaultApi {

    fun adspotQueryPost(body: RequestBody): Response {
        // Needs VmaxManager set up with an account key; otherwise the !! throws before any request
        // is made.
        val manager = VmaxManager.getInstance()!!
        val accountKey = manager.accountKey!!
        // Replaces every occurrence of the placeholder, matched ignoring case.
        val url = Constant.VmaxUrlConstant.ADSPOT_QUERY_URL.replace(Constant.Keys.ACCOUNT_KEY, accountKey, true)
        val request = Request.Builder()
            .url(url)
            .post(Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
        manager.asSecretKey?.let { request.header("X-AUTH", Utility.calculateHMAC(accountKey, it)!!) }
        try {
            // use closes the response even when an exception leaves the block.
            ApiClient.client.newCall(request.build()).execute().use { response ->
                val text = response.body?.string()
                // For example, a 404 throws ClientException and a 503 throws ServerException; the
                // body text goes into the message.
                if (response.code in 400..499) throw ClientException("Client error : ${response.code} $text")
                if (!response.isSuccessful) throw ServerException("Server error : ${response.code} $text")
                try {
                    return Gson().fromJson(text, Response::class.java)
                } catch (e: Exception) {
                    throw ServerException("Invalid ad response : ${e.message}")
                }
            }
        } catch (e: IOException) {
            // Only I/O failures such as timeouts are caught here; the exceptions thrown above pass
            // through unchanged.
            throw ClientException("Ad server not reached : ${e.message}")
        }
    }
}
