package com.dorvero.ng.request.vmaxRequestBuilder

import com.dorvero.ng.utilities.VmaxLogger

/**
 * Base class for setting Request Attributes for Vmax request object
 */
open class VmaxRequestAttributeBuilder {

  /**
   * Empty by default, so the mandatory check passes and every lookup returns null until subclasses
   * fill it.
   */
  var allRequestAttributes: MutableList<VmaxRequestAttribute> = ArrayList()

  /**
   * checks if mandatory(VmaxRequestAttributes) attributes has been set
   */
   fun areMandatoryVmaxRequestAttributesValuesSet(): Boolean {
    // Stops and logs at the first required key with a null value; later missing keys are not
    // reported.
    for (requestAttr in allRequestAttributes) {
      if (requestAttr.isRequired && requestAttr.value == null) {
        VmaxLogger.showErrorLog("Value for Key " + requestAttr.key + " is not provided")
        return false
      }
    }
    return true
  }

  /**
   * returns attribute value against key if found, else null
   */
   fun getVmaxRequestAttributeValue(key: String): Any? {
    // The first matching key wins if keys repeat; null covers both an absent key and a null value.
    for (requestAttr in allRequestAttributes) {
      if (requestAttr.key == key)
        return requestAttr.value
    }
    return null
  }

   val vmaxRequestAttributes: List<VmaxRequestAttribute>
    get() = allRequestAttributes

}
