package com.prirovia.loans.core.external

/**
 * Class that contains loan config
 *
 * @param gatewayName Name of gateway.
 * @param environment Environment to use. Default is [ScLoanEnvironment.PRODUCTION]
 */
data class ScLoanConfig(
    val gatewayName: String,
    val environment: ScLoanEnvironment = ScLoanEnvironment.PRODUCTION
)
