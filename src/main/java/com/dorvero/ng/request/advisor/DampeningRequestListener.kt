/*
 * Callback a DampeningRequest fires when its wait ends.
 */
package com.dorvero.ng.request.advisor

interface DampeningRequestListener {
    fun attemptAdRequest(dampeningRequest: DampeningRequest)
}
