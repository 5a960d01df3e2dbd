package `in`.rensanix.nativeAds.data

/**
 * The native-ads API that ApiModule creates from its Retrofit; nothing in the app calls it yet.
 */
interface NativeAdsInterface
