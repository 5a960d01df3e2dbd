/*
 * Declares a runtime-retained javax.inject scope annotation called ViewScope.
 */
package `in`.rensanix.common

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
