/*
 * The logout callback a partner registers through Repository.setLogoutListener.
 */
package com.prirovia.gateway.data

interface PriroviaLogoutListener {
    fun onLogoutSuccessfull()
    fun onLogoutFailed(errorCode: Int, errorMessage: String)
}
