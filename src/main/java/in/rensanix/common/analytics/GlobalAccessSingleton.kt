/*
 * Declares an empty class that the injection container creates once and shares.
 */
package `in`.rensanix.common.analytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalAccessSingleton @Inject constructor()
