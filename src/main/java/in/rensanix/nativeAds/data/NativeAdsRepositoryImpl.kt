package `in`.rensanix.nativeAds.data

import `in`.rensanix.common.network.MoshiProvider

/**
 * The native-ads repository, built by NativeAdsRepositoryImpl_Factory from the native-ads API and
 * the app's Moshi; nothing reads ads through it yet.
 */
class NativeAdsRepositoryImpl(
    private val nativeAdsInterface: NativeAdsInterface,
    private val moshiProvider: MoshiProvider
)
