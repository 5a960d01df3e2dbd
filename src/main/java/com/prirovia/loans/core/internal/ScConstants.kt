/*
 * Central constants for the loans SDK: version and module tags, analytics event names, error enums
 * that convert into public ScLoanError values, and the loan intents a caller may request. The
 * internal error enums pair a numeric code with a short message string.
 */
package com.prirovia.loans.core.internal

import com.prirovia.loans.core.external.ScLoanError

object ScConstants {
    const val version = "3.1.1"
    const val versionCode: Long = 66
    const val sdkType = "android"
    const val sdkModule = "loans"
    const val sdkTag = "ScLoan"

    object MixPanel {
        const val EVENT_UNITY_API_CALLED = "SDK - Unity API Called"
        const val EVENT_LOANS_PLATFORM_LAUNCHED = "SDK - Loans Platform Launched"
        const val EVENT_LOANS_PLATFORM_LOADED = "SDK - Loans Platform Loaded"
        const val EVENT_INTERACTION_INITIALISED = "SDK - Interaction Initialised"
        const val EVENT_TRIGGERED_INTERACTION = "SDK - Triggered Interaction"
        const val EVENT_LOANS_PLATFORM_RESPONSE_RECEIVED = "SDK - Loans Platform Response Received"
        const val EVENT_RESPONSE_SENT_TO_PARTNER = "SDK - Response Sent To Partner"
    }

    internal enum class ScError(val code: Int, val message: String) {
        INTERNAL_ERROR(2000, "internal_error"),
        INVALID_INTERACTION_INTENT(4004, "invalid_intent"),
        NO_COMPATIBLE_BROWSERS_FOUND(1014, "no_compatible_browser"),
        USER_CANCELLED(1012, "user_cancelled");

        fun getScLoansError(): ScLoanError {
            return ScLoanError(code, message)
        }

        /**
         * Same code and message as getScLoansError, plus caller-supplied additional data for
         * context.
         */
        fun scLoansErrorWith(additionalData: String): ScLoanError {
            return ScLoanError(code, message, additionalData)
        }
    }

    /**
     * Kept separate from ScError; its single SDK_INIT_ERROR maps to code 3004 and has no
     * additional-data variant.
     */
    internal enum class ScNativeError(val code: Int, val message: String) {
        SDK_INIT_ERROR(3004, "init_sdk");

        fun getScLoansError(): ScLoanError {
            return ScLoanError(code, message)
        }
    }

    /**
     * value mirrors each constant's name; subIntents defaults to empty, so only LOAN_APPLICATION
     * has sub-intents, written as the parent value, a colon, then a qualifier.
     */
    enum class ScLoanIntent(val value: String, val subIntents: List<String> = listOf()) {
        LOAN_APPLICATION("LOAN_APPLICATION", listOf("LOAN_APPLICATION:TOP_UP", "LOAN_APPLICATION:RENEWAL")),
        PAYMENT("PAYMENT"),
        WITHDRAW("WITHDRAW"),
        SERVICE("SERVICE")
    }
}
