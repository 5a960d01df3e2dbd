/*
 * Casts any object to ForegroundServiceStartNotAllowedException; another type throws
 * ClassCastException, while null passes through as null.
 */
package com.prirovia.loans;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceExceptionCast {

    public static ForegroundServiceStartNotAllowedException castToForegroundServiceException(Object o) {
        return (ForegroundServiceStartNotAllowedException) o;
    }
}
