package com.example.tt_mob_rensanix_flutter

import com.squareup.moshi.Types

import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.firebase.firebase_models.FeatureFlags
import `in`.rensanix.common.firebase.firebase_models.OnboardingWalkThroughConfig
import `in`.rensanix.common.network.MoshiProvider

import io.flutter.plugin.common.MethodChannel

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

/**
 * Fetches remote config values by asking the Flutter side over the method channel and turns every
 * failure into a null result.
 */
class FirebaseRemoteConfigRepository(
    private val socialMethodChannel: MethodChannel,
    private val moshiProvider: MoshiProvider,
    private val appVersion: String?,
) : IFirebaseRemoteConfigStore {

    override suspend fun getConfigMap(): Map<String, String>? {
        // Every callback path resumes exactly once; resuming twice would throw, and never resuming
        // would leave the caller suspended.
        return suspendCoroutine {
            val resultObj = object : MethodChannel.Result {
                override fun success(result: Any?) {
                    if (result is String) {
                        // An empty string means no value is configured, so it is treated as absent
                        // instead of being parsed.
                        if (result.isEmpty()) {
                            it.resume(null)
                        } else {
                            // The cast is unchecked, so a JSON map with non-string values is not
                            // rejected here.
                            it.resume(try { moshiProvider.getMoshi().adapter(Map::class.java).fromJson(result) as Map<String, String>? } catch (e: Throwable) {
                                // A parse failure is logged and reported as null, so callers
                                // cannot tell bad JSON apart from a missing key.
                                Timber.e(e)
                                null
                            })
                        }
                    } else {
                        it.resume(null)
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    it.resume(null)
                }

                override fun notImplemented() {
                    it.resume(null)
                }
            }
            socialMethodChannel.invokeMethod("fetch/firebase", mapOf("key" to "onboarding_remote_configs"), resultObj)
        }
    }

    override suspend fun getOnboardingWalkThroughConfig(): OnboardingWalkThroughConfig? {
        return suspendCoroutine {
            val resultObj = object : MethodChannel.Result {
                override fun success(result: Any?) {
                    if (result is String) {
                        if (result.isEmpty()) {
                            it.resume(null)
                        } else {
                            // Parses a JSON array of configs; any element or type mismatch drops
                            // the whole list to null.
                            val list = try { moshiProvider.getMoshi().adapter<List<OnboardingWalkThroughConfig>>(Types.newParameterizedType(List::class.java,
                                OnboardingWalkThroughConfig::class.java)).fromJson(result) } catch (e: Throwable) {
                                Timber.e(e)
                                null
                            }
                            // Picks the walkthrough entry configured for this app version
                            it.resume(list?.find { it.appVersion == appVersion })
                        }
                    } else {
                        it.resume(null)
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    it.resume(null)
                }

                override fun notImplemented() {
                    it.resume(null)
                }
            }
            socialMethodChannel.invokeMethod("fetch/firebase", mapOf("key" to "onboarding_walkthrough"), resultObj)
        }
    }

    override suspend fun getFeatureFlags(): FeatureFlags? {
        return suspendCoroutine {
            val resultObj = object : MethodChannel.Result {
                override fun success(result: Any?) {
                    if (result is String) {
                        if (result.isEmpty()) {
                            it.resume(null)
                        } else {
                            // Malformed JSON yields null, the same as an absent value.
                            it.resume(try { moshiProvider.getMoshi().adapter<FeatureFlags>(FeatureFlags::class.java).fromJson(result) } catch (e: Throwable) {
                                Timber.e(e)
                                null
                            })
                        }
                    } else {
                        it.resume(null)
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    Timber.e(errorMessage)
                    it.resume(null)
                }

                override fun notImplemented() {
                    it.resume(null)
                }
            }
            socialMethodChannel.invokeMethod("fetch/firebase", mapOf("key" to "feature_flags"), resultObj)
        }
    }
    
    companion object {
        /**
         * Set from the channel setup; until setInstance runs, getInstance returns null.
         */
        private var INSTANCE: FirebaseRemoteConfigRepository? = null

        fun getInstance(): FirebaseRemoteConfigRepository? = INSTANCE

        fun setInstance(socialMethodChannel: MethodChannel, moshiProvider: MoshiProvider, appVersion: String?) {
            INSTANCE = FirebaseRemoteConfigRepository(socialMethodChannel, moshiProvider, appVersion)
        }
    }
}
