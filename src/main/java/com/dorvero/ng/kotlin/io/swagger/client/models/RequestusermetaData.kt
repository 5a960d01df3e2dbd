package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestusermetaData (

  val segment: Array<RequestusermetaSegment>? = null
) {

  // Two missing segment arrays match; a missing array never matches a present one.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestusermetaData) return false
    // A local copy lets the compiler smart-cast the property to non-null for contentEquals.
    val segment = this.segment
    return if (segment == null) other.segment == null else segment.contentEquals(other.segment ?: return false)
  }

  /**
   * This matches contentEquals: arrays with the same elements hash alike, and a null array hashes
   * to 0.
   */
  override fun hashCode(): Int {
    return segment?.contentHashCode() ?: 0
  }

  /**
   * contentToString prints the elements rather than the array's identity.
   */
  override fun toString(): String {
    return "RequestusermetaData(segment=${segment?.contentToString()})"
  }
}
