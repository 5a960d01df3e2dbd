/*
 * Adds a read-only session property, typed HoldingsActions, on top of BaseProvider.
 */
package com.example

interface SessionProvider : BaseProvider {
    val session: HoldingsActions
}
