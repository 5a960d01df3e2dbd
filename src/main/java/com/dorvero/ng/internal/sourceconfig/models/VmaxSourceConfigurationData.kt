/*
 * Top-level model combining optional Inventory and Services sections, either possibly absent.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class VmaxSourceConfigurationData(
    val inventory: Inventory?,
    val services: Services?
)
