/*
 * Groups the SDK's fixed values: versions, timeouts, network-type codes, Android permission names,
 * HTTP header names, VAST event names, URL schemes and service URL templates. Each group is a
 * nested interface whose companion object holds the values. The URL templates are built from the
 * brace tokens in Keys, so they contain literal text like "{base-url}" rather than a real host.
 */
package com.dorvero.ng.utilities

/**
 * Holds no state of its own; values are read through the nesting, e.g. Constant.TimeUnit.MILLIS.
 */
class Constant {
  interface AppConstant {
    companion object {
      const val SDK_VERSION = "A-AN-4.0.61"
      const val DEVICE_OS = "AN"
    }
  }

  interface McsConstant {
    companion object {
      const val ACS_ENDPOINT_VERSION = "1.0.0"
    }
  }

  interface SourceConfigConstant {
    companion object {
      const val SOURCE_CONFIG_VERSION = "1.0.0"
    }
  }

  interface MemoryConstant {
    companion object {
      /**
       * The scale is out of 100, so 85.0 means 85 percent, not 0.85.
       */
      const val THRESHOLD_MEMORY_CONSUMPTION_PERCENTAGE = 85.0
    }
  }

  interface VmaxUrlConstant {
    companion object {
      /**
       * This field can be reassigned, and none of the templates below use it.
       */
      var DOMAIN = ""
      /**
       * A setting (system property) that points the source config at another server, e.g.
       * "http://127.0.0.1:8080/vmax"; unset, the SDK's own server is used.
       */
      const val SOURCE_CONFIG_SERVER_SETTING = "vmax.server.url"
      const val SOURCE_CONFIG_URL =
        "https://" + Keys.SOURCE_CONFIG_DOMAIN + "/" + Keys.ACCOUNT_KEY + "/source-config/" + Keys.SOURCE_CONFIG_VERSION + "/" + Keys.APP_ID + "/" + Keys.SOURCE_CONFIG_KEY_ID
      /**
       * Unlike the const above, this can be reassigned. It carries the "{acs-endpoint-version}"
       * token, not McsConstant's "1.0.0".
       */
      var APP_CONFIG_QUERY_URL =
        Keys.BASE_URL + "/" + Keys.ACCOUNT_KEY + "/app-config/" + Keys.ACS_ENDPOINT_VERSION + "/" + Keys.APP_ID
      /**
       * Here the version is fixed text: "{base-url}/{account-key}/adspot/1.0.1".
       */
      var ADSPOT_QUERY_URL = Keys.BASE_URL + "/" + Keys.ACCOUNT_KEY + "/adspot/" + "1.0.1"
      /**
       * This and USER_PROFILE_URL start with the same value, "{base-url}/{account-key}/", which
       * ends in a slash.
       */
      var GEO_DETECTION_URL = Keys.BASE_URL + "/" + Keys.ACCOUNT_KEY + "/"
      var USER_PROFILE_URL = Keys.BASE_URL + "/" + Keys.ACCOUNT_KEY + "/"
    }
  }

  interface VmaxNetworkConstants {
    companion object {
      /**
       * This is typed Long explicitly, while MAX_THREAD_POOL_SIZE is an Int.
       */
      const val REQUEST_TIMEOUT_IN_SECONDS: Long = 10
      const val MAX_THREAD_POOL_SIZE = 10
    }
  }

  interface VastAdConstants {
    companion object {
      const val MEDIA_LOAD_TIMEOUT = 8
      const val AD_SHOW_TIMEOUT = 10
      const val MAXIMUM_WRAPPER_HIERARCHY_PERMITTED = 5
    }
  }

  interface NetworkConstant {
    /**
     * The codes are strings, and they do not follow network generation: LAN is "6" and 5G is "7".
     */
    companion object {
      //Connection Type
      const val IS_WIFI_CONNECTED = "1"
      const val IS_CARRIER_CONNECTED = "2"
      const val IS_2G_CONNECTED = "3"
      const val IS_3G_CONNECTED = "4"
      const val IS_4G_CONNECTED = "5"
      const val IS_LAN_CONNECTED = "6"
      const val IS_5G_CONNECTED = "7"
    }
  }

  interface VmaxAppPermission {
    companion object {
      /**
       * These are full Android permission names, the form the platform's permission checks expect.
       */
      const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
      const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
    }
  }

  interface RequestHeaders {
    companion object {
      const val REQUESTED_WITH = "X-Requested-With"
      const val REFERER = "Referer"
      const val USER_AGENT = "User-Agent"
    }
  }

  interface ResponseHeaderKeys {
    companion object {
      /**
       * Set-Cookie is the header in which a server sends cookies for the client to store.
       */
      const val response_COOKIE = "Set-Cookie"
    }
  }

  interface Keys {
    companion object {
      const val ACS_ENDPOINT_VERSION = "{acs-endpoint-version}"
      const val ACCOUNT_KEY = "{account-key}"
      const val APP_ID = "{app-id}"
      const val SOURCE_CONFIG_VERSION = "{source-config-version}"
      const val SOURCE_CONFIG_KEY_ID = "{source-config-key-id}"
      const val SOURCE_CONFIG_DOMAIN = "{source-config-domain}"
      const val BASE_URL = "{base-url}"
      const val INVENTORY = "inventory"
      const val SERVICES = "services"
    }
  }

  interface VmaxVastEvent {
    companion object {
      /**
       * The values are case-sensitive camelCase strings such as "firstQuartile", so a name must
       * match exactly.
       */
      const val  EVENT_IMPRESSION = "impression"
      const val  EVENT_START = "start"
      const val  EVENT_FIRST_QUARTILE = "firstQuartile"
      const val  EVENT_MIDPOINT = "midpoint"
      const val  EVENT_THIRD_QUARTILE = "thirdQuartile"
      const val  EVENT_CLICK = "click"
      const val  EVENT_PAUSE = "pause"
      const val  EVENT_RESUME = "resume"
      const val  EVENT_COMPLETE = "complete"
      const val  EVENT_MUTE = "mute"
      const val  EVENT_UNMUTE = "unmute"
      const val  EVENT_CLOSE = "close"
      const val  EVENT_SKIP = "skip"
      const val  EVENT_FULLSCREEN = "fullscreen"
      const val  EVENT_EXIT_FULLSCREEN = "exitFullscreen"
      const val  EVENT_ERROR = "error"
      const val  SKIPPABLE_STATE_CHANGE = "skippableStateChange"
    }
  }

  interface TimeUnit {
    companion object {
      /**
       * This is a float divisor for milliseconds: 2500 / MILLIS gives 2.5 seconds, where Int
       * division by 1000 would give 2.
       */
      const val MILLIS = 1000f
    }
  }

  interface UrlSchemes {
    companion object {
      const val MRAID = "mraid"
      const val VMAX = "vmax"
      const val TEL = "tel"
      const val SMS = "sms"
      const val MARKET = "market"
      const val INTENT = "intent"
    }
  }

  interface GeneralConstants{
    companion object{
      const val SMS_SCHEME_OFFSET = "sms:"
      const val BODY_OFFSET = ";body="
      const val SEPERATOR_OFFSET = ";"
      const val SMS_BODY = "sms_body"
    }
  }

  interface IabSpecs {
    companion object {
      const val IAB_VIEWABLE_PERCENTAGE = 50
    }
  }

  interface OMViewability{
    companion object{
      const val OM_EVENT_ID = 555
    }
  }
}
