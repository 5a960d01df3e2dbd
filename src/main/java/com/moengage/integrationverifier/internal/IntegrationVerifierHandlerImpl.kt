/*
 * Reports this module's name and version to the core debugger as a single ModuleInfo entry.
 */
package com.moengage.integrationverifier.internal

import androidx.annotation.Keep
import com.moengage.core.internal.debugger.IntegrationVerifierHandler
import com.moengage.core.internal.model.ModuleInfo

@Keep
internal class IntegrationVerifierHandlerImpl : IntegrationVerifierHandler {
    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(ModuleInfo("integration-verifier", "5.3.1"))
    }
}
