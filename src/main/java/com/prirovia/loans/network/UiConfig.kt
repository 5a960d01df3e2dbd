package com.prirovia.loans.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * UI settings with the nested loader config and an optional capture duration.
 */
@Keep
data class UiConfig(
    @SerializedName("loansLoader") val loansLoader: LoansLoader?,
    @SerializedName("customTabEventCaptureDuration") val customTabEventCaptureDuration: Long?,
) {
    /**
     * The string form covers only loansLoader, not the capture duration.
     */
    override fun toString(): String {
        return "UiConfig(loansLoader=$loansLoader)"
    }
}
