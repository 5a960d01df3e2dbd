/*
 * Groups optional gender and age strings with a Geo that defaults to a new instance, not null.
 */
package com.dorvero.ng.internal.userprofile.request

import com.dorvero.ng.internal.userprofile.response.Geo

data class Demographics(
    var gender: String? = null,
    var age: String? = null,
    var geo: Geo? = Geo()
)
