/*
 * Casts any object to a raw OutcomeReceiver; null passes through, a wrong type throws
 * ClassCastException.
 */
package com.prirovia.loans;

import android.os.OutcomeReceiver;

public final class OutcomeReceivers {
    public static OutcomeReceiver cast(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
