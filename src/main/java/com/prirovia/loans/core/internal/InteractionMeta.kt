/*
 * Bundles a lender interaction's URL and intent; productType is mutable, defaulting to "lamf".
 */
package com.prirovia.loans.core.internal

data class InteractionMeta(val lenderName: String, val url: String, val intent: String, val openPlatform: Boolean, var productType: String = "lamf")
