/*
 * Two outcomes of gateway verification: broker mismatch or successful login.
 */
package `in`.rensanix.login.datamodel

enum class GatewayVerificationStatus {

    BROKER_MISMATCH,

    LOGIN_SUCCESS
}
