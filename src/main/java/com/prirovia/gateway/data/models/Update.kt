/*
 * Gson request bodies that pair a transaction id with one field to change, either the broker name
 * or the browserConsentGranted flag; ArchivePriroviaDTO carries a single iScid, sent as "iscid".
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

data class Update(@SerializedName("broker") val broker: String)

data class UpdateBrokerInDbBody(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("update") val update: Update
)

data class UpdateConsentInDb(@SerializedName("browserConsentGranted") val browserConsentGranted: Boolean)

data class UpdateConsent(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("update") val update: UpdateConsentInDb
)

data class ArchivePriroviaDTO(@SerializedName("iscid") val iScid: String)
