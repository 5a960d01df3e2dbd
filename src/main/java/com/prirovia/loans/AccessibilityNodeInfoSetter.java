/*
 * Sets the minimum duration between content changes on an accessibility node, passing the given
 * Duration unchanged to the platform setter.
 */
package com.prirovia.loans;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityNodeInfoSetter {
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo node, Duration minDuration) {
        node.setMinDurationBetweenContentChanges(minDuration);
    }
}
