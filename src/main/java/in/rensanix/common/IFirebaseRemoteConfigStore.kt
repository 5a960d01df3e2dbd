/*
 * Contract for suspending reads of remote config: the raw key-value map, the onboarding
 * walkthrough config and feature flags, each nullable.
 */
package `in`.rensanix.common

import `in`.rensanix.common.firebase.firebase_models.FeatureFlags
import `in`.rensanix.common.firebase.firebase_models.OnboardingWalkThroughConfig

interface IFirebaseRemoteConfigStore {

    suspend fun getConfigMap(): Map<String, String>?

    suspend fun getOnboardingWalkThroughConfig(): OnboardingWalkThroughConfig?

    suspend fun getFeatureFlags() : FeatureFlags?
}
