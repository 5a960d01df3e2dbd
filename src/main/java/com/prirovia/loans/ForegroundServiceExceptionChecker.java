/*
 * Tests whether an object is a ForegroundServiceStartNotAllowedException; a null argument yields
 * false, as instanceof does.
 */
package com.prirovia.loans;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceExceptionChecker {
    public static boolean isForegroundServiceException(Object o) {
        return o instanceof ForegroundServiceStartNotAllowedException;
    }
}
