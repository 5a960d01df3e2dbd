package com.prirovia.loans.core.external

import com.prirovia.loans.core.internal.ScConstants
import com.prirovia.loans.core.internal.ScLoanInfoInternal

/**
 * Base Class that used to pass loan info
 * @param interactionToken Interaction token for the customer.
 */
open class ScLoanInfo(
    open val interactionToken: String
) {
    /**
     * Converts to internal class [ScLoanInfoInternal] with provided method intent
     */
    internal fun toInternal(methodIntent: ScConstants.ScLoanIntent? = null) =
        ScLoanInfoInternal(interactionToken, methodIntent)
}
