/*
 * Returns the detail message of a ForegroundServiceStartNotAllowedException, possibly null; a null
 * exception argument throws NullPointerException.
 */
package com.prirovia.loans;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundServiceExceptionMessages {

    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException e) {
        return e.getMessage();
    }
}
