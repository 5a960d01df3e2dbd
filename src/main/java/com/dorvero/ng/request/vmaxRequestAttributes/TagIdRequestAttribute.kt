/*
 * Models the required "tagid" attribute, which matches another tag ID attribute by string equality
 * and is valid only when its value is a non-empty string.
 */
package com.dorvero.ng.request.vmaxRequestAttributes

import android.text.TextUtils
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute

class TagIdRequestAttribute : VmaxRequestAttribute() {
    init {
        this.isRequired = true
        this.key = "tagid"
    }

    override fun compare(requestAttribute: VmaxRequestAttribute): Boolean {
        if (requestAttribute is TagIdRequestAttribute) {
            if (this.value == null && requestAttribute.value == null) {
                return true
            }
            return requestAttribute.value as String? == this.value as String?
        }
        return false
    }

    override fun validate(): Boolean {
        val tagId = value
        // TextUtils.isEmpty treats "" as empty, so a tag ID of "" fails while "123" passes; a
        // value that is not a String also fails.
        return if (tagId is String && !TextUtils.isEmpty(tagId)) {
            true
        } else {
            false
        }
    }
}
