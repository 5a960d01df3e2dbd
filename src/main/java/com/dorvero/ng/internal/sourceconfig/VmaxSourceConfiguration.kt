/*
 * Downloads an encrypted source configuration, decrypts it with AES-GCM, checks it and keeps two
 * JSON views of it for lookups. fetchSourceConfig builds the request URL from manager fields. On a
 * response it decrypts the body into sourceConfigData and checks that services and inventory are
 * present. It then builds publisherSourceConfigData without the services section and notifies the
 * listener. getSdkConfig reads sections from the full data and getConfig from the publisher view,
 * so both return null until a fetch has succeeded. One instance is shared through the synchronized
 * companion getter.
 */
package com.dorvero.ng.internal.sourceconfig

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.sourceconfig.models.VmaxSourceConfigurationData
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.VmaxLogger
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class VmaxSourceConfiguration private constructor() {

    /**
     * Replaced on each fetch, so the private onFailure reports to whichever listener the latest
     * fetch supplied.
     */
    private var sourceConfigStatusListener: SourceConfigStatusListener? = null
    /**
     * Holds the decrypted JSON, or null when decryption failed; later parses then fail and the
     * readers return null.
     */
    private var sourceConfigData: String? = null
    private var publisherSourceConfigData: String? = null

    interface SourceConfigStatusListener {
        fun onSuccess()
        fun onFailure(error: VmaxError?)
    }

    /**
     * Expects Base64 text whose first 12 bytes are the GCM nonce and whose remainder is ciphertext
     * followed by the 128-bit tag. doFinal verifies the tag, so corrupted data, a wrong key or
     * input shorter than the nonce throws, and the method returns null.
     */
    private fun decryptAesGcmBase64CipherText(base64CipherText: String): String? {
        VmaxLogger.showDebugLog("SourceConfigService: decrypting cipher text")
        val vmaxManager = VmaxManager.getInstance()
        val privateKey = vmaxManager!!.privateKey
        try {
            // Decode Base64 encoded data and private key
            val encryptedData = Base64.decode(base64CipherText, Base64.DEFAULT)
            // The manager's privateKey is itself Base64, and its decoded length selects AES-128,
            // 192 or 256; any other length makes cipher.init throw.
            val keyBytes = Base64.decode(privateKey, Base64.DEFAULT)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val iv = encryptedData.copyOfRange(0, 12) // Extract IV from first 12 bytes
            val encryptedBytes = encryptedData.copyOfRange(12, encryptedData.size) // Extract encrypted data

            // Setup GCM parameters
            val spec = GCMParameterSpec(128, iv) // Tag length is 128 bits

            // Initialize cipher for decryption
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, spec)

            // Decrypt the data
            val decryptedData = cipher.doFinal(encryptedBytes)

            val decryptedString = String(decryptedData, Charsets.UTF_8)
            VmaxLogger.showDebugLog("SourceConfigService: decryption completed")
            return decryptedString
        } catch (e: Exception) {
            //Ignore
        }
        return null
    }

    /**
     * Parses sourceConfigData into the model; null data, malformed JSON or a missing services or
     * inventory section all give false.
     */
    private fun isValidJson(): Boolean {
        var status = false
        try {
            val sourceConfig: VmaxSourceConfigurationData? = Gson().fromJson<VmaxSourceConfigurationData>(sourceConfigData, VmaxSourceConfigurationData::class.java)
            status = sourceConfig?.services != null && sourceConfig.inventory != null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    private fun onFailure(error: VmaxError) {
        sourceConfigStatusListener?.onFailure(error)
    }

    /**
     * Copies the full config without its services section, and getConfig reads only this copy; a
     * parse failure leaves the previous value in place.
     */
    private fun preparePublisherSourceConfig() {
        try {
            val json = JsonParser.parseString(sourceConfigData).asJsonObject
            json.remove("services")
            publisherSourceConfigData = json.toString()
        } catch (_: Exception) { }
    }

    internal fun fetchSourceConfig(sourceConfigStatusListener: SourceConfigStatusListener?) {
        try {
            this.sourceConfigStatusListener = sourceConfigStatusListener
            val vmaxManager = VmaxManager.getInstance()
            // When the system property is set, it first replaces the template's scheme and domain.
            // Otherwise the same placeholder text is put back and the next replace fills in the
            // domain. The remaining placeholders are filled case-insensitively from manager
            // fields, and a null manager or field throws before any request is sent.
            val sourceConfigUrl = "https://{source-config-domain}/{account-key}/source-config/{source-config-version}/{app-id}/{source-config-key-id}"
                .replace("https://{source-config-domain}", System.getProperty(Constant.VmaxUrlConstant.SOURCE_CONFIG_SERVER_SETTING) ?: "https://{source-config-domain}")
                .replace("{source-config-domain}", "media.adnetwork.example")
                .replace("{account-key}", vmaxManager!!.accountKey!!.toString(), true)
                .replace("{source-config-version}", Constant.SourceConfigConstant.SOURCE_CONFIG_VERSION)
                .replace("{app-id}", vmaxManager.appId!!.toString(), true)
                .replace("{source-config-key-id}", vmaxManager.keyId!!.toString(), true)
            VmaxLogger.showDebugLog("SourceConfigService: Fetching data : $sourceConfigUrl")
            val sourceConfigRequest = VmaxHttpClientModel(sourceConfigUrl, null, VmaxHttpMethod.GET)
            VmaxHttpClientController(sourceConfigRequest, object : VmaxHttpClientStatusListener {
                override fun onSuccess(response: String?, responseHeaders: HashMap<String, String>?) {
                    VmaxLogger.showDebugLog("SourceConfigService: response received")
                    // A null or empty body is reported as a failure with the init-failed code,
                    // like every other failure path here.
                    if (response != null && response.isNotEmpty()) {
                        try {
                            // The result may be null; isValidJson then returns false and the
                            // invalid-data failure is reported.
                            sourceConfigData = decryptAesGcmBase64CipherText(response)
                            if (isValidJson()) {
                                // Runs before onSuccess so that getConfig already sees the
                                // publisher view when the listener reacts.
                                preparePublisherSourceConfig()
                                sourceConfigStatusListener?.onSuccess()
                            } else {
                                this@VmaxSourceConfiguration.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Invalid Source Config Data"))
                            }
                        } catch (e: Exception) {
                            VmaxLogger.showErrorLog("Error parsing source config json : $e")
                            this@VmaxSourceConfiguration.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Error parsing source config json"))
                        }
                    } else {
                        this@VmaxSourceConfiguration.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Source config is empty"))
                        VmaxLogger.showErrorLog("Source config is empty")
                    }
                }

                override fun onFailure(vmaxError: VmaxError?) {
                    VmaxLogger.showDebugLog("SourceConfigService : failed to fetch data | vmaxError: ${vmaxError?.errorDescription}")
                    this@VmaxSourceConfiguration.onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "failed to fetch data"))
                }
            }).request()
        } catch (e: VmaxCoreException) {
            VmaxLogger.showDebugLog("Source config : network failed to fetch data")
            onFailure(VmaxCoreError(VmaxCoreErrorCode.AD_MANAGER_INIT_FAILED, "Failed to fetch data"))
        }
    }

    /**
     * Returns the named section as JSON text only when it is an object; a primitive value makes
     * getAsJsonObject throw, and null is returned.
     */
    internal fun getConfig(key: String): String? {
        try {
            val json = JsonParser.parseString(publisherSourceConfigData).asJsonObject
            return if (json.has(key)) json.getAsJsonObject(key).toString() else null
        } catch (_: Exception) {}
        return null
    }

    /**
     * Does the same lookup on the full data, so it can also return the services section that
     * getConfig leaves out.
     */
    internal fun getSdkConfig(key: String): String? {
        try {
            val json = JsonParser.parseString(sourceConfigData).asJsonObject
            return if (json.has(key)) json.getAsJsonObject(key).toString() else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        private var singletonInstance: VmaxSourceConfiguration? = null

        /**
         * Creates the single shared instance on first use; synchronization keeps concurrent first
         * calls from creating two.
         */
        @JvmStatic
        @get:Synchronized
        val instance: VmaxSourceConfiguration?
            get() {
                if (null == singletonInstance) {
                    singletonInstance = VmaxSourceConfiguration()
                }
                return singletonInstance
            }
    }
}
