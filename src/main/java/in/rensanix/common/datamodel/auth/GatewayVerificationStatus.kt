/*
 * Names two gateway verification outcomes, declared in this order.
 */
package `in`.rensanix.common.datamodel.auth

enum class GatewayVerificationStatus {
    BROKER_MISMATCH,
    LOGIN_SUCCESS
}
