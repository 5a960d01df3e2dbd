/*
 * Casts any object to Toast.Callback, throwing ClassCastException when the object is another type.
 */
package com.prirovia.loans;

import android.widget.Toast;

public final class ToastCallbacks {

  public static Toast.Callback asToastCallback(Object target) {
    return (Toast.Callback) target;
  }
}
