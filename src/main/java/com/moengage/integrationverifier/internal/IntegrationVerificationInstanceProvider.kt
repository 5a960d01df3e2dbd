/*
 * Gives out one VerificationRepository per SDK instance id. On the first request for an id it
 * builds the repository from the core network controller, a remote API repository and a local
 * repository. The first lookup takes no lock. The lock and a second check are used only when no
 * entry is found, so concurrent first calls for the same id share one repository.
 */
package com.moengage.integrationverifier.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.sdkContext
import com.moengage.integrationverifier.internal.repository.VerificationRepository
import com.moengage.integrationverifier.internal.repository.local.LocalRepositoryImpl
import com.moengage.integrationverifier.internal.repository.remote.ApiManager
import com.moengage.integrationverifier.internal.repository.remote.RemoteRepositoryImpl

internal object IntegrationVerificationInstanceProvider {
    private val repositories = mutableMapOf<String, VerificationRepository>()

    fun getVerificationRepository(context: Context, sdkInstance: SdkInstance): VerificationRepository {
        val sdkContext = context.sdkContext()
        var instance = repositories[sdkInstance.instanceMeta.instanceId]
        if (instance == null) {
            synchronized(IntegrationVerificationInstanceProvider::class.java) {
                // Reading again under the lock finds a repository that another thread stored
                // between the first lookup and this point.
                instance = repositories[sdkInstance.instanceMeta.instanceId]
                if (instance == null) {
                    val controller = CoreInternalHelper.getNetworkController(sdkContext, sdkInstance)
                    val apiRepository = RemoteRepositoryImpl(ApiManager(sdkInstance, controller))
                    val localRepository = LocalRepositoryImpl(sdkContext, sdkInstance)
                    instance = VerificationRepository(apiRepository, localRepository, sdkInstance)
                }
                // This runs whether or not a new repository was built. If one already existed, the
                // same object is stored back under its id.
                repositories[sdkInstance.instanceMeta.instanceId] = instance!!
            }
        }
        return instance!!
    }
}
