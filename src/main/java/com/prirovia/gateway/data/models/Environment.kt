/*
 * Partner setup input passed to Repository.setConfigEnvironment; only buildType and gateway are
 * required.
 */
package com.prirovia.gateway.data.models

/** What a partner sets the SDK up with: build type, gateway name and switches. */
data class Environment(
    val buildType: PROTOCOL,
    val gateway: String,
    val isLeprachaunActive: Boolean = false,
    val isAmoEnabled: Boolean = false,
    val preProvidedBrokers: List<String>? = null
) {
    /**
     * The constant names match those of SdkConstants.Environment.
     */
    enum class PROTOCOL { PRODUCTION, STAGING, DEVELOPMENT }
}
