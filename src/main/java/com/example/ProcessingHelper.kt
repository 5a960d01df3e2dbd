/*
 * Supports processing screens: it starts the gateway loader animation and fills the copy's
 * placeholders. Every occurrence of each placeholder is replaced. <BROKER> uses the target
 * broker's display name and falls back to the current broker name.
 */
package com.example

import com.airbnb.lottie.LottieAnimationView
import com.prirovia.gateway.R
import com.prirovia.gateway.data.Repository

object ProcessingHelper {
    /** Shows the gateway's loading animation in view. */
    fun setAnimation(view: LottieAnimationView, repository: Repository) {
        view.setAnimation(R.raw.gateway_loader)
        // The animation resource is set before play, so playback starts with the loader.
        view.playAnimation()
    }

    /** Fills the configuration copy's placeholders with the session's names. */
    fun processText(input: String, repository: Repository): String =
        input.replace("<DISTRIBUTOR>", repository.getTargetDistributor())
            .replace("<GATEWAY>", repository.getCurrentGateway())
            .replace("<BROKER>", repository.getTargetBrokerDisplayName() ?: repository.getCurrentBrokerName())
}
