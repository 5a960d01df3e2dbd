package com.prirovia.gateway.data.models

import com.prirovia.gateway.portal.PriroviaGatewaySdk

/** A finished transaction as the partner's listener gets it: its kind and its JSON data. */
data class TransactionResult(val type: PriroviaGatewaySdk.Result, val data: String?)
