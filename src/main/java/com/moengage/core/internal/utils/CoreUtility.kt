/*
 * Checks whether every named class can be loaded through CoreUtility's class loader, returning
 * false and logging at the first failure.
 */
package com.moengage.core.internal.utils

import com.moengage.core.internal.logger.Logger

internal class CoreUtility {
    private val tag = "Core_CoreUtility"

    /**
     * @return true if the fully qualified class names are found otherwise false.
     */
    fun verifyClassOnPath(vararg classPaths: String): Boolean = try {
        // Passing false loads each class without running its static initializers, and an empty
        // argument list returns true.
        classPaths.forEach { fullyQualifiedClassName ->
            Class.forName(fullyQualifiedClassName, false, CoreUtility::class.java.classLoader)
        }
        true
    } catch (th: Throwable) {
        Logger.print(1) { "$tag verifyClassOnPath() : One of the ${classPaths.contentToString()} not found." }
        false
    }
}
