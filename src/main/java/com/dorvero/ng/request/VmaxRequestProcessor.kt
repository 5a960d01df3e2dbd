/*
 * Builds the JSON ad request body from the application, device and user attribute singletons, the
 * list of ad spaces to fill and the registered signatures. A caller sets vmaxAdSpaceList, can
 * check it with validateRequestParams, calls checkIfSignaturesRegistered to load signatures, and
 * then calls getRequestBody, which runs each private prepare method and puts their sections into
 * one RequestBody. The two public vars are the only mutable state, and the imp and ext sections
 * force-unwrap them. Attributes are read by name and cast, so a required value that is missing or
 * has the wrong type throws instead of being left out.
 */
package com.dorvero.ng.request

import android.content.res.Configuration
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxApplication
import com.dorvero.ng.core.VmaxDevice
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.core.VmaxUser
import com.dorvero.ng.enums.VmaxRemoteConfigType
import com.dorvero.ng.internal.geodetection.Geo
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.internal.userprofile.response.Data
import com.dorvero.ng.internal.userprofile.response.Segment
import com.dorvero.ng.internal.userprofile.response.User
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestDeviceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestGeoExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestUserMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaExt
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaGeo
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModulesRemoteAds
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestusermetaGeo
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

/**
 * Holds the three singletons, read once at construction, plus the caller-supplied ad spaces and
 * signatures.
 */
class VmaxRequestProcessor {

    private val vmaxApplication: VmaxApplication? = VmaxApplication.getInstance()
    private val vmaxDevice: VmaxDevice? = VmaxDevice.instance
    private val vmaxUser: VmaxUser? = VmaxUser.getInstance()

    /**
     * Must be set before validateRequestParams or getRequestBody. Each entry becomes one
     * impression, in list order.
     */
    var vmaxAdSpaceList: List<VmaxAdSpace>? = null
    /**
     * Filled by checkIfSignaturesRegistered, and read with !! by prepareRequestExt.
     */
    var signatures: Array<String>? = null

    /**
     * Builds the app section from the manager's appId and the application attributes, with screen
     * orientation and custom data in its ext.
     */
    private fun prepareRequestApp(): RequestAppMeta {

        // The safe cast returns null when the attribute is absent or is not a Map. The type
        // arguments are erased, so the key and value types are not checked.
        fun fetchCustomData(): Map<String, String>? {
            return vmaxApplication?.getVmaxRequestAttributeValue("customData") as? Map<String, String>
        }

        val id: String? = VmaxManager.getInstance()?.appId
        // A hard cast to a non-null String, so a missing "ver" or a null application throws here.
        val ver: String = vmaxApplication?.getVmaxRequestAttributeValue("ver") as String
        // Nullable unsafe casts: null passes through, but a non-null value that is not an
        // Array<String> throws ClassCastException.
        val cat: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("pagecat") as Array<String>?
        val sectioncat: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("sectioncat") as Array<String>?
        val kwarray: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("App_kwarray") as Array<String>?
        val ext = RequestAppExtMeta(
            when (Utility.fetchOrientation(VmaxManager.getInstance()!!.applicationContext!!)) {
                // Undefined maps to _1, portrait to _1_1, landscape to _2 and any other value to
                // _3. Only the enum's value is sent.
                Configuration.ORIENTATION_UNDEFINED -> RequestAppExtMeta.Orientation._1
                Configuration.ORIENTATION_PORTRAIT -> RequestAppExtMeta.Orientation._1_1
                Configuration.ORIENTATION_LANDSCAPE -> RequestAppExtMeta.Orientation._2
                else -> RequestAppExtMeta.Orientation._3
            }.value,
            fetchCustomData()
        )
        // id!! throws if the manager or its appId is null.
        return RequestAppMeta(id!!, ver, sectioncat, cat, kwarray, ext)
    }

    private fun prepareRequestDevice(): RequestDeviceMeta {

        // Prefers the device's own location fix (type _1) and falls back to the IP-based geo (type
        // _2). When neither exists, type, lat and lon stay null. Country, region, city, zip and
        // ipService always come from geo, even when the coordinates come from the device. The
        // device argument is force-unwrapped.
        fun fetchLoggedLocation(device: VmaxDevice?, geo: Geo?): RequestdevicemetaGeo {
            var type: RequestdevicemetaGeo.Type? = null
            var lat: Double? = null
            var lon: Double? = null
            var accuracy: Int? = null
            var age: Int? = null
            var utcoffset: Int? = null
            var timeMilisecond: Long? = null
            // The device location takes priority over the IP based geo
            device!!.location?.let { deviceLoc ->
                type = RequestdevicemetaGeo.Type._1
                lat = deviceLoc.latitude
                lon = deviceLoc.longitude
                // The Float accuracy is truncated toward zero, so 12.9 is sent as 12.
                accuracy = deviceLoc.accuracy.toInt()
                timeMilisecond = deviceLoc.time
                // Age of the fix in whole minutes, using integer division. For example, a fix
                // 150000 ms old gives 150000 / 60000 = 2.
                age = ((System.currentTimeMillis() - timeMilisecond!!) / (1000 * 60)).toInt()
                utcoffset = Utility.getUtcOffset()
                VmaxLogger.showDebugLog("Fetching details from Location object as ")
            } ?: run {
                geo?.let { geo ->
                    type = RequestdevicemetaGeo.Type._2
                    // A geo that is present but has a null lat or lon throws here.
                    lat = geo.lat!!
                    lon = geo.lon!!
                    utcoffset = geo.utcoffset
                }
            }
            // In the ext, a "lac" attribute on the device wins over Utility.getLac(). The
            // timestamp is set only when the device location branch ran.
            return RequestdevicemetaGeo(
                type?.value,
                geo?.ipService,
                geo?.country,
                geo?.region,
                geo?.city,
                geo?.zip,
                lat,
                lon,
                accuracy,
                age,
                utcoffset,
                RequestGeoExtMeta(
                    lac = vmaxDevice?.getVmaxRequestAttributeValue("lac") as Int? ?: Utility.getLac(),
                    timestamp = timeMilisecond
                )
            )
        }

        // Gives 1 only when the attribute is exactly the string "true". Null, "TRUE" or anything
        // else gives 0.
        val lmt: Int = if (vmaxDevice?.getVmaxRequestAttributeValue("lmt") as String? == "true") 1 else 0
        // Only 1 to 7 map to an enum. Any other value or null gives null, which then throws at
        // deviceType?.value!! in the constructor call below, so devicetype must be in 1 to 7.
        val deviceType = when (vmaxDevice?.getVmaxRequestAttributeValue("devicetype") as Int?) {
            1 -> RequestDeviceMeta.Devicetype._1
            2 -> RequestDeviceMeta.Devicetype._2
            3 -> RequestDeviceMeta.Devicetype._3
            4 -> RequestDeviceMeta.Devicetype._4
            5 -> RequestDeviceMeta.Devicetype._5
            6 -> RequestDeviceMeta.Devicetype._6
            7 -> RequestDeviceMeta.Devicetype._7
            else -> null
        }
        val make: String? = vmaxDevice?.getVmaxRequestAttributeValue("make") as String?
        val model: String? = vmaxDevice?.getVmaxRequestAttributeValue("model") as String?
        val platform: String? = vmaxDevice?.getVmaxRequestAttributeValue("platform") as String?
        val marketingName: String? = vmaxDevice?.getVmaxRequestAttributeValue("marketingName") as String?
        val os: String? = vmaxDevice?.getVmaxRequestAttributeValue("os") as String?
        val osv: String? = vmaxDevice?.getVmaxRequestAttributeValue("osv") as String?
        val language: String? = vmaxDevice?.getVmaxRequestAttributeValue("language") as String?
        val carrier: String? = vmaxDevice?.getVmaxRequestAttributeValue("carrier") as String?
        val mccmnc: String? = vmaxDevice?.getVmaxRequestAttributeValue("mccmnc") as String?
        val connectiontype = when (vmaxDevice?.getVmaxRequestAttributeValue("connectiontype") as Int?) {
            0 -> RequestDeviceMeta.Connectiontype._0
            1 -> RequestDeviceMeta.Connectiontype._1
            2 -> RequestDeviceMeta.Connectiontype._2
            3 -> RequestDeviceMeta.Connectiontype._3
            4 -> RequestDeviceMeta.Connectiontype._4
            5 -> RequestDeviceMeta.Connectiontype._5
            6 -> RequestDeviceMeta.Connectiontype._6
            7 -> RequestDeviceMeta.Connectiontype._7
            // A null attribute stays null here, but the connectiontype?.value!! below then throws,
            // so a connection type must always be set.
            null -> null
            else -> RequestDeviceMeta.Connectiontype._2 //If type other than above mentioned then set to Bad connectivity
        }
        val ext = RequestdevicemetaExt(platform, marketingName)
        // The ifa defaults to "" when absent. The geo detection service instance is
        // force-unwrapped before its geo is passed to fetchLoggedLocation.
        return RequestDeviceMeta(
            Utility.getUserAgent(),
            lmt,
            deviceType?.value!!,
            make,
            model,
            os,
            osv,
            language,
            carrier,
            mccmnc,
            connectiontype?.value!!,
            vmaxDevice?.getVmaxRequestAttributeValue("ifa") as String? ?: "",
            fetchLoggedLocation(vmaxDevice, VmaxGeoDetectionService.instance!!.getGeo()),
            ext
        )
    }

    /**
     * Wraps the registered signatures in the modules object, with null in the first slot of both
     * constructors, and logs each signature. It throws unless checkIfSignaturesRegistered has set
     * signatures first.
     */
    private fun prepareRequestExt(): RequestExtMeta {
        val sign = RequestextmetaModules(
            null,
            signatures!!
        )
        signatures!!.forEach {
            VmaxLogger.showDebugLog("Signature : $it")
        }
        return RequestExtMeta(
            null, sign
        )
    }

    private fun prepareRequestImp(): Array<RequestImpMeta> {
        // Builds one impression per ad space. tagid and displaymanagerver are hard-cast to String,
        // and secure and instl must be non-null Booleans, otherwise the !!.value after each when
        // throws.
        return Array(vmaxAdSpaceList!!.size) { index ->
            RequestImpMeta(
                vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("tagid") as String, // Mandatory attr
                when (vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("secure") as Boolean?) {
                    true -> RequestImpMeta.Secure._1
                    false -> RequestImpMeta.Secure._0
                    null -> null
                }!!.value,
                when (vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("clickbrowser") as Int?) {
                    // A null clickbrowser throws at !!.value. A value of 1 maps to _1 and every
                    // other integer, such as 2, falls back to _0.
                    null -> null
                    1 -> RequestImpMeta.Clickbrowser._1
                    else -> RequestImpMeta.Clickbrowser._0
                }!!.value,
                RequestImpMeta.Displaymanager.VMAX,
                vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("displaymanagerver") as String,
                when (vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("instl") as Boolean?) {
                    true -> RequestImpMeta.Instl._1
                    false -> RequestImpMeta.Instl._0
                    null -> null
                }!!.value,
                RequestImpExtMeta(
                    when {
                        // With no remote ads config, no modules object is sent. MAX sends mode MAX
                        // with a count of 0, COUNT sends the configured options, and any other
                        // type sends null.
                        VmaxManager.getInstance()!!.remoteAdsConfig == null -> null
                        VmaxManager.getInstance()!!.remoteAdsConfig!!.type == VmaxRemoteConfigType.MAX -> RequestimpextmetaModules(
                            RequestimpextmetaModulesRemoteAds(
                                RequestimpextmetaModulesRemoteAds.Mode.MAX.value,
                                0
                            )
                        )
                        VmaxManager.getInstance()!!.remoteAdsConfig!!.type == VmaxRemoteConfigType.COUNT -> RequestimpextmetaModules(
                            RequestimpextmetaModulesRemoteAds(
                                RequestimpextmetaModulesRemoteAds.Mode.COUNT.value,
                                VmaxManager.getInstance()!!.remoteAdsConfig!!.options
                            )
                        )
                        else -> null
                    },
                    when (vmaxAdSpaceList!![index].getVmaxRequestAttributeValue("orientation") as Int?) {
                        -1 -> RequestImpExtMeta.Orientation._1
                        // -1 maps to _1, 1 to _1_1, 2 to _2 and 3 to _3. Null or any other value
                        // makes !!.value throw, so every ad space needs one of these four
                        // orientations.
                        1 -> RequestImpExtMeta.Orientation._1_1
                        2 -> RequestImpExtMeta.Orientation._2
                        3 -> RequestImpExtMeta.Orientation._3
                        else -> null
                    }!!.value, filters = null
                )
            )
        }
    }

    private fun prepareRequestSource(): RequestSourceMeta {
        // The OMID version is passed through as Utility reports it, without being checked.
        val omidVersionValue = Utility.omidVersionIfPresent
        VmaxLogger.showDebugLog("OMID Version : $omidVersionValue")
        return RequestSourceMeta(
            RequestSourceExtMeta(omidVersionValue)
        )
    }

    /**
     * Takes the user section from the profile service's user when there is one. Otherwise it
     * builds the section from the manually set user attributes, and in that case geo is always
     * null.
     */
    private fun prepareRequestUser(): RequestUserMeta {
        val userProfileData: User? =
            VmaxUserProfileService.instance!!.getUser()
        VmaxLogger.showDebugLog("userProfileData $userProfileData")
        return if (userProfileData == null) {
            // Gender is added before age. When neither is set, data is null rather than an empty
            // array.
            val dataSegmentList = ArrayList<Segment>()
            var gender: String? = vmaxUser?.getVmaxRequestAttributeValue("gender") as String?
            var age: String? = vmaxUser?.getVmaxRequestAttributeValue("age") as String?
            if (gender != null) {
                dataSegmentList.add(Segment("gender", gender))
            }
            if (age != null) {
                dataSegmentList.add(Segment("age", age))
            }
            RequestUserMeta(
                id = vmaxUser?.getVmaxRequestAttributeValue("id") as String?,
                kwarray = vmaxUser?.getVmaxRequestAttributeValue("User_kwarray") as Array<String>?,
                geo = null,
                data = if (dataSegmentList.isNotEmpty()) arrayOf(Data(dataSegmentList)) else null
            )

        } else {
            // In this branch a RequestusermetaGeo is always created, even when the profile has no
            // geo, in which case all of its fields are null.
            RequestUserMeta(
                id = userProfileData.id,
                kwarray = userProfileData.kwarray,
                geo = RequestusermetaGeo(
                    type = userProfileData.geo?.type,
                    country = userProfileData.geo?.country,
                    region = userProfileData.geo?.region,
                    city = userProfileData.geo?.city,
                    zip = userProfileData.geo?.zip
                ),
                data = userProfileData.data
            )
        }
    }

    fun checkIfSignaturesRegistered(): Boolean {
        // Overwrites any earlier signatures, and throws if the registry or its allSignatures is
        // null. The method returns true only for a non-empty array.
        signatures = VmaxRegistry.getInstance()!!.allSignatures!!
        return (signatures != null) && (signatures!!.isNotEmpty())
    }

    /**
     * Concatenates the application, user and device attributes in that order, keeping duplicates.
     * All three singletons must be non-null.
     */
    fun getCommonRequestAttributes(): MutableList<VmaxRequestAttribute> {
        val commonAttributesList = mutableListOf<VmaxRequestAttribute>()
        commonAttributesList.addAll(vmaxApplication!!.vmaxRequestAttributes)
        commonAttributesList.addAll(vmaxUser!!.vmaxRequestAttributes)
        commonAttributesList.addAll(vmaxDevice!!.vmaxRequestAttributes)
        return commonAttributesList
    }

    fun getRequestBody(): RequestBody {
        // The impressions are built first, so a missing ad space attribute fails before any other
        // section is prepared. The remaining sections are then evaluated in argument order.
        val imp: Array<RequestImpMeta> = prepareRequestImp()
        return RequestBody(
            imp,
            prepareRequestApp(),
            null,
            prepareRequestDevice(),
            prepareRequestUser(),
            prepareRequestSource(),
            prepareRequestExt()
        )
    }

    /**
     * Checks each ad space, then the user, the application and the device, and stops at the first
     * failure. Singletons that are null are skipped. An ad space failure is returned without being
     * logged, and success returns true with an empty message.
     */
    fun validateRequestParams(): Pair<Boolean, String> {

        vmaxAdSpaceList!!.forEach { adSpace ->
            if (!adSpace.areMandatoryVmaxRequestAttributesValuesSet()) {
                // forEach is inline, so this return exits validateRequestParams itself, not just
                // the lambda.
                return Pair(false, "Mandatory params for VmaxAdSpace is not set")
            }
        }
        vmaxUser?.let {
            if (!it.areMandatoryVmaxRequestAttributesValuesSet()) {
                VmaxLogger.showErrorLog("Mandatory params for VmaxUser is not set")
                return Pair(false, "Mandatory params for VmaxUser is not set")
            }
        }
        vmaxApplication?.let {
            if (!it.areMandatoryVmaxRequestAttributesValuesSet()) {
                VmaxLogger.showErrorLog("Mandatory params for VmaxApplication is not set")
                return Pair(false, "Mandatory params for VmaxApplication is not set")
            }
        }
        vmaxDevice?.let {
            if (!it.areMandatoryVmaxRequestAttributesValuesSet()) {
                VmaxLogger.showErrorLog("Mandatory params for VmaxDevice is not set")
                return Pair(false, "Mandatory params for VmaxDevice is not set")
            }
        }
        return Pair(true, "")
    }

}
