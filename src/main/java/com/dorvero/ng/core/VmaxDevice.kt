/*
 * Gathers device details into request attribute objects held by one shared VmaxDevice, whose base
 * builder keeps them in allRequestAttributes. On first access through instance, the constructor
 * registers every attribute and then fills most of them once from VmaxManager, the Utility helpers
 * and Build. The public setters overwrite those values on the shared object, so every later reader
 * of the attributes sees the override. VmaxManager.getInstance() must already return an object
 * with an application context, because the constructor dereferences it with !!.
 */
package com.dorvero.ng.core

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.location.Location
import android.os.Build
import android.text.TextUtils

import com.dorvero.ng.enums.ConnectionType
import com.dorvero.ng.enums.DeviceType
import com.dorvero.ng.request.vmaxRequestAttributes.AdvertisingIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.CarrierRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.ConnectionTypeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMakeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMarketingNameRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMccMncRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceModelRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSVRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DevicePlatformRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceTypeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LacRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LanguageRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LimitAdTrackingRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgentRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.Utility

class VmaxDevice private constructor() : VmaxRequestAttributeBuilder() {

    private val userAgentRequestAttribute = UserAgentRequestAttribute()
    private val limitAdTrackingRequestAttribute = LimitAdTrackingRequestAttribute()
    private val deviceTypeRequestAttribute = DeviceTypeRequestAttribute()
    private val deviceMakeRequestAttribute = DeviceMakeRequestAttribute()
    private val deviceModelRequestAttribute = DeviceModelRequestAttribute()
    private val devicePlatformRequestAttribute = DevicePlatformRequestAttribute()
    private val deviceMarketingNameRequestAttribute = DeviceMarketingNameRequestAttribute()
    private val deviceOSRequestAttribute = DeviceOSRequestAttribute()
    private val deviceOSVRequestAttribute = DeviceOSVRequestAttribute()
    private val languageRequestAttribute = LanguageRequestAttribute()
    private val carrierRequestAttribute = CarrierRequestAttribute()
    private val deviceMccMncRequestAttribute = DeviceMccMncRequestAttribute()
    private val connectionTypeRequestAttribute = ConnectionTypeRequestAttribute()
    private val lacRequestAttribute = LacRequestAttribute()
    private val advertisingIdRequestAttribute = AdvertisingIdRequestAttribute()
    /**
     * Plain mutable field, not added to allRequestAttributes.
     */
    var location: Location? = null


    /**
     * Attributes are registered before their values are set, so the list holds the same objects
     * the update calls fill. If VmaxManager is not ready, an exception escapes here and
     * singletonInstance stays null, so the next access tries construction again. The marketing
     * name and platform get no value here, only through their setters.
     */
    init {
        this.allRequestAttributes.add(userAgentRequestAttribute)
        this.allRequestAttributes.add(limitAdTrackingRequestAttribute)
        this.allRequestAttributes.add(deviceTypeRequestAttribute)
        this.allRequestAttributes.add(deviceMakeRequestAttribute)
        this.allRequestAttributes.add(deviceModelRequestAttribute)
        this.allRequestAttributes.add(devicePlatformRequestAttribute)
        this.allRequestAttributes.add(deviceMarketingNameRequestAttribute)
        this.allRequestAttributes.add(deviceOSRequestAttribute)
        this.allRequestAttributes.add(deviceOSVRequestAttribute)
        this.allRequestAttributes.add(languageRequestAttribute)
        this.allRequestAttributes.add(carrierRequestAttribute)
        this.allRequestAttributes.add(connectionTypeRequestAttribute)
        this.allRequestAttributes.add(advertisingIdRequestAttribute)
        this.allRequestAttributes.add(deviceMccMncRequestAttribute)
        this.allRequestAttributes.add(lacRequestAttribute)
        advertisingIdRequestAttribute.value = VmaxManager.getInstance()!!.advertisingId
        limitAdTrackingRequestAttribute.value = VmaxManager.getInstance()!!.limitAdTracking
        updateUserAgent()
        updateDeviceType()
        updateConnectionType()
        updateDeviceLanguage()
        updateDeviceMccMnc()
        updateCarrierName()
        updateDeviceLac()
        deviceMakeRequestAttribute.value = Build.BRAND
        deviceModelRequestAttribute.value = Build.MODEL
        deviceOSRequestAttribute.value = "AN"
        deviceOSVRequestAttribute.value = Build.VERSION.RELEASE
    }

    private fun updateCarrierName() {
        // There is no try here, so a null context or a failing lookup aborts the whole
        // constructor.
        carrierRequestAttribute.value = Utility.getCarrierName(VmaxManager.getInstance()?.applicationContext!!)
    }

    private fun updateConnectionType() {
        val networkClass = Utility.getNetworkClass(VmaxManager.getInstance()?.applicationContext)
        // TextUtils.isEmpty is true for null too, so a missing network class leaves the attribute
        // unset rather than defaulted to 3G.
        if (!TextUtils.isEmpty(networkClass)) {
            // Unknown network classes are reported as 3G
            var connectionType = ConnectionType.NETWORK_3G
            when(networkClass){
                Constant.NetworkConstant.IS_LAN_CONNECTED -> {
                    connectionType = ConnectionType.ETHERNET
                }
                Constant.NetworkConstant.IS_5G_CONNECTED -> {
                    connectionType = ConnectionType.NETWORK_5G
                }
                Constant.NetworkConstant.IS_3G_CONNECTED -> {
                    connectionType = ConnectionType.NETWORK_3G
                }
                Constant.NetworkConstant.IS_4G_CONNECTED -> {
                    connectionType = ConnectionType.NETWORK_4G
                }
                Constant.NetworkConstant.IS_2G_CONNECTED -> {
                    connectionType = ConnectionType.NETWORK_2G
                }
                Constant.NetworkConstant.IS_WIFI_CONNECTED -> {
                    connectionType = ConnectionType.WIFI
                }
            }

            // For example, IS_WIFI_CONNECTED maps to ConnectionType.WIFI, and that enum's value is
            // what gets stored.
            connectionTypeRequestAttribute.value = connectionType.value
        }
    }

    /**
     * This only silences the lint permission warning and does not change what happens at run time.
     */
    @SuppressLint("MissingPermission")
    private fun updateDeviceLac() {
        lacRequestAttribute.value = Utility.getLac()
    }

    private fun updateDeviceLanguage() {
        // Any exception, including one from a null context, is swallowed and leaves the language
        // at its earlier value. A null locale becomes an empty string.
        try {
            languageRequestAttribute.value = Utility.getCurrentLocale(VmaxManager.getInstance()?.applicationContext!!) ?: ""
        } catch (e: Exception) {
        }
    }

    private fun updateDeviceMccMnc() {
        deviceMccMncRequestAttribute.value = Utility.getSimOperatorOrMccMnc(VmaxManager.getInstance()?.applicationContext!!)
    }

    private fun updateDeviceType() {
        var deviceType = DeviceType.PHONE
        // 1 is a handheld device, 4 a set-top box
        when (Utility.getDeviceType(VmaxManager.getInstance()?.applicationContext)) {
            // Any UI mode other than normal or television, such as car or watch, keeps the PHONE
            // default. Normal mode is split into tablet or phone by Utility.isTablet.
            Configuration.UI_MODE_TYPE_NORMAL -> deviceType = if (Utility.isTablet(VmaxManager.getInstance()?.applicationContext)) DeviceType.TABLET else DeviceType.PHONE
            Configuration.UI_MODE_TYPE_TELEVISION -> deviceType = DeviceType.SET_TOP_BOX
        }
        deviceTypeRequestAttribute.value = deviceType.value
    }

    private fun updateUserAgent() {
        userAgentRequestAttribute.value = Utility.getUserAgent()
    }

    /**
     * This returns the live attribute object, not a copy of its value, so a caller that changes it
     * changes what the shared device reports.
     */
    fun getAdvertisingIdRequestAttribute(): AdvertisingIdRequestAttribute {
        return advertisingIdRequestAttribute
    }

    fun getLimitAdTrackingRequestAttribute(): LimitAdTrackingRequestAttribute {
        return limitAdTrackingRequestAttribute
    }

    /**
     * This overrides the type detected in the constructor. The stored value is the enum's value
     * field, the same form updateConnectionType writes.
     */
    fun setConnectionType(connectionType: ConnectionType) {
        connectionTypeRequestAttribute.value = connectionType.value
    }

    fun setDeviceType(deviceType: DeviceType) {
        deviceTypeRequestAttribute.value = deviceType.value
    }

    fun setMake(make: String) {
        deviceMakeRequestAttribute.value = make
    }

    /**
     * This setter and setPlatform are the only places that give these two attributes a value.
     */
    fun setMarketingName(marketingName: String) {
        deviceMarketingNameRequestAttribute.value = marketingName
    }

    fun setModel(model: String) {
        deviceModelRequestAttribute.value = model
    }

    fun setPlatform(platform: String) {
        devicePlatformRequestAttribute.value = platform
    }

    companion object {
        private var singletonInstance: VmaxDevice? = null

        /**
         * The getter is synchronized, so concurrent first calls build exactly one VmaxDevice. The
         * type is nullable, yet every call that returns normally returns a built instance.
         */
        @JvmStatic
        internal val instance: VmaxDevice?
            @Synchronized
            get() {
                if (singletonInstance == null) {
                    singletonInstance = VmaxDevice()
                }
                return singletonInstance
            }
    }
}
