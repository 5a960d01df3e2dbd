/*
 * Defines the string keys that name request attributes, held in an interface companion so they are
 * read as VmaxRequestAttributeConstants.TAG_ID and the like. The values are fixed literals whose
 * casing differs from key to key, such as User_kwarray, marketingName and displaymanagerver, so
 * any lookup must use them exactly as written. They cover the ad space tag and its filters,
 * keywords, device and network details, location, display settings and user data.
 */
package com.dorvero.ng.request

interface VmaxRequestAttributeConstants {
    companion object {
        const val TAG_ID: String = "tagid"
        const val IS_ALL_OF: String = "isAllOf"
        const val NOT_OF_ANY: String = "notOfAny"
        const val CUSTOM_DATA: String = "customData"
        const val USER_KEYWORDS: String = "User_kwarray"
        const val APP_KEYWORDS: String = "App_kwarray"
        /**
         * From AGE onward the constants are ordered roughly by name, so related keys such as
         * LATITUDE, LONGITUDE, GEO_DEVICE_ACCURACY and LOCATION_TYPE_DETERMINED are spread out
         * rather than grouped.
         */
        const val AGE: String = "age"
        const val APP_VERSION: String = "ver"
        const val CARRIER_NAME: String = "carrier"
        const val CITY: String = "city"
        const val CLICK_BROWSER: String = "clickbrowser"
        const val CONNECTION_TYPE: String = "connectiontype"
        const val COUNTRY: String = "country"
        const val DEVICE_BRAND: String = "brand"
        const val DEVICE_MAKE: String = "make"
        const val DEVICE_MODEL: String = "model"
        const val DEVICE_OS: String = "os"
        const val DEVICE_OS_VERSION: String = "osv"
        const val DEVICE_PLATFORM: String = "platform"
        const val DEVICE_TYPE: String = "devicetype"
        const val DEVICE_MARKETING_NAME: String = "marketingName"
        const val DISPLAY_MANAGER: String = "displayManager"
        const val DISPLAY_MANAGER_VERSION: String = "displaymanagerver"
        const val GEO_DEVICE_ACCURACY: String = "accuracy"
        const val GENDER: String = "gender"
        const val IDENTIFIER_FOR_ADVERTISERS: String = "ifa"
        const val LANGUAGE: String = "language"
        const val LATITUDE: String = "lat"
        const val LAST_FIX: String = "lastFix"
        const val LONGITUDE: String = "lon"
        const val LOCATION_AREA_CODE: String = "lac"
        const val LOCATION_TYPE_DETERMINED: String = "type"
        const val LOCATION_DETERMINED_TIME_STAMP: String = "timestamp"
        const val APIS_SUPPORTED: String = "api"
        const val INTERSTITIAL_EXPERIENCE: String = "instl"
        const val MCCMNC: String = "mccmnc"
        const val PAGE_CATEGORY: String = "pagecat"
        const val AD_POSITION: String = "pos"
        const val REGION: String = "region"
        const val SECTION_CATEGORY: String = "sectioncat"
        const val SECURE: String = "secure"
        const val UTC_OFFSET: String = "utcoffset"
        const val LIMIT_AD_TRACKING: String = "lmt"
        const val USER_ID: String = "id"
        const val YEAR_OF_BIRTH: String = "yob"
        const val ZIP_CODE: String = "zipCode"
        const val USER_AGENT: String = "ua"
        const val ORIENTATION: String = "orientation"
        const val OM_SDK_ENABLED: String = "om-sdk"
    }
}
