/*
 * Builds a broker's display name from its id.
 */
package com.example

import java.util.Locale

/** Broker ids as people read them, e.g. "kite-leprechaun" gives "Kite". */
object BrokerNames {
    /**
     * Only a trailing "-leprechaun" is cut, so "kite" simply becomes "Kite".
     */
    fun displayNameFor(broker: String): String =
        broker.removeSuffix("-${ErrorMessages.Defaults.leprechaunBrokerName()}")
            .replaceFirstChar { it.titlecase(Locale.ROOT) }
}
