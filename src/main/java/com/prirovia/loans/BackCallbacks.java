/*
 * Casts any object to OnBackInvokedCallback; anything else throws ClassCastException, and null
 * passes through.
 */
package com.prirovia.loans;

import android.window.OnBackInvokedCallback;

public final class BackCallbacks {
  public static OnBackInvokedCallback asOnBackInvokedCallback(Object o) {
    return (OnBackInvokedCallback) o;
  }
}
