/*
 * Outcome of a registration attempt: a state and an optional message that is empty by default.
 */
package com.moengage.integrationverifier.internal.model

internal class RegistrationResult(val state: RegistrationState, val message: String = "") {
    override fun toString(): String {
        return "RegistrationResult(state=$state, message='$message')"
    }
}
