/*
 * Reports whether a traffic source carries any attribution data. A field holding only whitespace,
 * such as " ", is non-empty and makes the source count as set.
 */
package com.moengage.core.internal.model.analytics

/**
 * Returns true if the traffic source is null or none of its values are set, false otherwise.
 */
internal fun isTrafficSourceEmpty(trafficSource: TrafficSource?): Boolean {
    if (trafficSource == null) {
        return true
    }
    return trafficSource.source.isNullOrEmpty()
        && trafficSource.medium.isNullOrEmpty()
        && trafficSource.campaignName.isNullOrEmpty()
        && trafficSource.campaignId.isNullOrEmpty()
        && trafficSource.content.isNullOrEmpty()
        && trafficSource.term.isNullOrEmpty()
        && trafficSource.extras.isEmpty()
}
