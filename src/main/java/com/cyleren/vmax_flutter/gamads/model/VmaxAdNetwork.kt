/*
 * Top-level markup shape: a class name plus optional network parameters.
 */
package com.cyleren.vmax_flutter.gamads.model

data class VmaxAdNetwork(
        var adnetwork_class: String? = null,
        var adnetwork_params: AdnetworkParams? = null
)
