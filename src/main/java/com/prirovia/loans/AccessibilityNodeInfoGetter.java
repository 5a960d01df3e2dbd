/*
 * Reads the minimum duration between content changes from an accessibility node with one static
 * call, returning the platform's Duration unchanged.
 */
package com.prirovia.loans;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public final class AccessibilityNodeInfoGetter {
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo node) {
        return node.getMinDurationBetweenContentChanges();
    }
}
