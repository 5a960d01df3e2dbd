// Stand-in for Razorpay standard-core (com.razorpay.ValidateVpaCallback).
package com.razorpay

interface ValidateVpaCallback {
    fun onResponse(isValid: Boolean)
    fun onFailure()
}
