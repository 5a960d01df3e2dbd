/*
 * Validates a batch of ad spaces, sends one combined ad request on a background pool, and hands
 * the parsed ad spots back to the caller's listener on the main thread. processAdRequest stops
 * early if signatures are not registered. Otherwise it merges each space's attributes with the
 * common ones, lets every advisor veto spaces, then validates the rest and builds the body.
 * makeAdRequest runs the blocking call and passes this object to VmaxAdspotFactory, so results
 * come back through onAdSpotsReceived or onFailure. The attribute map, ad space list and listener
 * are fields read later by that background task.
 */
package com.dorvero.ng.request

import android.os.Handler
import android.os.Looper

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.error.VmaxCoreError
import com.dorvero.ng.error.VmaxCoreErrorCode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.internal.VmaxAdSpot
import com.dorvero.ng.internal.VmaxAdspotFactory
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.kotlin.io.swagger.client.apis.DefaultApi
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ClientException
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ServerException
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.request.advisor.VmaxRequestAdvisorManager
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.VmaxLogger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class VmaxSwaggerClient : VmaxRequestClient, VmaxAdSpot.VmaxAdspotListener {

  /**
   * Keyed by tagId, it holds each ad space's own attributes followed by the common ones. The same
   * map goes to the factory and to onProcessSuccess, so entries for rejected spaces are removed
   * first.
   */
  private var adspaceAllAttributeMap: MutableMap<String, List<VmaxRequestAttribute>>? = HashMap<String, List<VmaxRequestAttribute>>()
  private var vmaxRequestListener: VmaxRequestListener? = null

  private var commonRequestAttributes: List<VmaxRequestAttribute>? = null
  /**
   * Ad spaces of the current request; this field, not a copy made here, is what the background
   * task hands to the factory.
   */
  private var requestAdSpaceList = ArrayList<VmaxAdSpace>()


  override fun processAdRequest(vmaxAdSpaceList: MutableList<VmaxAdSpace>, vmaxRequestListener: VmaxRequestListener?) {
    requestAdSpaceList.addAll(vmaxAdSpaceList)
    this.vmaxRequestListener = vmaxRequestListener

    val vmaxRequestProcessor = VmaxRequestProcessor()

    // Nothing is marked AD_REQUESTED and no advisor runs when signatures are missing. The listener
    // gets VMAXAD_NOT_REGISTERED at once on the calling thread, unlike the posted callbacks below.
    if (vmaxRequestProcessor.checkIfSignaturesRegistered() == false){
      VmaxLogger.showDebugLog("VmaxAd Signature is not registered")
      vmaxRequestListener?.onProcessFailure(VmaxCoreError(VmaxCoreErrorCode.VMAXAD_NOT_REGISTERED))
      return
    }

    commonRequestAttributes = vmaxRequestProcessor.getCommonRequestAttributes()

    val invalidRequestAdSpaceList = ArrayList<VmaxAdSpace>()
    val invalidTagIdsList = ArrayList<String>()

    for (adSpace in requestAdSpaceList) {
      // The state is set before the advisors run, so a space that is later rejected has already
      // been marked AD_REQUESTED when its onLoadFailure fires.
      adSpace.setVmaxAdSpaceState(VmaxAdSpace.VmaxAdSpaceState.AD_REQUESTED)


      // The space's own attributes come first and the common ones after. For example, 2 space
      // attributes plus 5 common ones give a 7-item list, which the advisors receive and the map
      // stores.
      val adSpaceRequestAttributes = ArrayList<VmaxRequestAttribute>()
      adSpaceRequestAttributes.addAll(adSpace.vmaxRequestAttributes)
      adSpaceRequestAttributes.addAll(commonRequestAttributes as ArrayList<VmaxRequestAttribute>)
      adspaceAllAttributeMap!![adSpace.tagId] = adSpaceRequestAttributes

      // Every advisor that rejects the ad space marks it as invalid
      val advisorList = VmaxRequestAdvisorManager.instance!!.getAdvisorList(adSpace)
      if (advisorList != null) {
        for (advisor in advisorList) {
          val advisorResponse = advisor.isRequestAllowed(adSpace.tagId, adSpaceRequestAttributes)

          if (!advisorResponse.isRequestAllowed) {
            invalidRequestAdSpaceList.add(adSpace)
            invalidTagIdsList.add(adSpace.tagId)

            // Rejected spaces fail one by one through their own onLoadFailure with the advisor's
            // error, not through the request listener.
            adSpace.onLoadFailure(adSpace.vmaxAd, advisorResponse.vmaxCoreError)
          }
        }
      }
    }

    //Removing all invalid request space and tagIDs from overall list
    requestAdSpaceList.removeAll(invalidRequestAdSpaceList)
    // The caller's list is trimmed too, so after return it holds only the spaces that go into the
    // request.
    vmaxAdSpaceList.removeAll(invalidRequestAdSpaceList)

    for (invalidTagId in invalidTagIdsList) {
      adspaceAllAttributeMap!!.remove(invalidTagId)
    }


    if (requestAdSpaceList.isNotEmpty()) {
      vmaxRequestProcessor.vmaxAdSpaceList = requestAdSpaceList
      // validateRequestParams reads the list just assigned. On rejection its message becomes the
      // text of the REQUEST_ATTRIBUTE_VALUE_NOT_SET error.
      val (isRequestAllowed, errorMessage) = vmaxRequestProcessor.validateRequestParams()
      VmaxLogger.showDebugLog("isRequestAllowed :: $isRequestAllowed")

      if (isRequestAllowed) {
        //get and update GeoService details
        VmaxGeoDetectionService.instance!!.updateGeoService()

        //updating userprofile service before making ad-request
        VmaxUserProfileService.instance!!.updateUserProfileService()


        // The geo and user profile updates above run before getRequestBody builds the body.
        val requestBody =  vmaxRequestProcessor.getRequestBody()
        makeAdRequest(requestBody)
      }else{
        if(vmaxRequestListener != null){
          val vmaxError = VmaxCoreError(VmaxCoreErrorCode.REQUEST_ATTRIBUTE_VALUE_NOT_SET, errorMessage)
          vmaxRequestListener!!.onProcessFailure(vmaxError)
        }
      }
    } else {
      // When advisors rejected every space, the request listener gets no callback here; each space
      // was already failed on its own.
      VmaxLogger.showErrorLog("No AdSpace left to make ad request")
    }

  }

  private fun makeAdRequest(requestBody: RequestBody) {
    // The request runs on the shared pool, so processAdRequest returns before any response or
    // failure arrives.
    executorService.execute {

      try {
        val apiInstance = DefaultApi()
        VmaxLogger.showDebugLog("Making ad request : release")

        val response = apiInstance.adspotQueryPost(requestBody)
        VmaxLogger.showDebugLog("Response : " + response)

        // Passing this makes this client the factory's listener, so it receives the callbacks
        // handled below.
        val adspotFactory = VmaxAdspotFactory(this)
        adspotFactory.set(adspaceAllAttributeMap, requestAdSpaceList)
        adspotFactory.getAdspots(response)

      } catch (e: ClientException) {
        // Listener callbacks are always posted to the main looper, so the listener never runs on a
        // pool thread. Client, server and other errors all reach it as code 1005.
        reportFailure("Vmax Client Exception", e.message ?: "Vmax Request Client exception")
      } catch (e: ServerException) {
        reportFailure("Vmax Server Exception " + e?.message, e?.message ?: "Vmax Request Server exception")
      } catch (e: Exception) {
        reportFailure("Vmax Request Exception " + e.message, e.message ?: "Vmax Request exception")
      }
    }
  }

  /**
   * The log text is only written to the log; message becomes the text of the AD_SERVER_ERROR error
   * given to the listener.
   */
  private fun reportFailure(log: String, message: String) {
    Handler(Looper.getMainLooper()).post {
      VmaxLogger.showErrorLog(log)
      if (vmaxRequestListener != null) {
        val vmaxError =
          VmaxCoreError(VmaxCoreErrorCode.AD_SERVER_ERROR, message)
        vmaxRequestListener?.onProcessFailure(vmaxError)
      }
    }
  }

  /*******************************************************************************/
  /******************** VmaxAdspotListener methods **************************/
  /****************************************************************************/

  // Parsed value from json response
  override fun onAdSpotsReceived(vmaxAdSpots: List<VmaxAdSpot>) {
    // Nothing is delivered if no listener was passed to processAdRequest.
    Handler(Looper.getMainLooper()).post {
      vmaxRequestListener?.onProcessSuccess(vmaxAdSpots, adspaceAllAttributeMap)
    }
  }

  /**
   * Errors from the factory are forwarded unchanged, while network exceptions go through
   * reportFailure and are wrapped as AD_SERVER_ERROR.
   */
  override fun onFailure(errorObj: VmaxError) {
    Handler(Looper.getMainLooper()).post {
      vmaxRequestListener?.onProcessFailure(errorObj)
    }
  }


  companion object {
    /**
     * One pool is shared by every client instance, so at most MAX_THREAD_POOL_SIZE ad requests run
     * at once and further ones wait in the queue.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(Constant.VmaxNetworkConstants.MAX_THREAD_POOL_SIZE)
  }
}
