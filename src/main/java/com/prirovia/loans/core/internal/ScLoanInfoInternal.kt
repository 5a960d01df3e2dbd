/*
 * Extends the public loan info with an optional intent, null by default.
 */
package com.prirovia.loans.core.internal

import com.prirovia.loans.core.external.ScLoanInfo

internal open class ScLoanInfoInternal(interactionToken: String, val methodIntent: ScConstants.ScLoanIntent? = null) : ScLoanInfo(interactionToken)
