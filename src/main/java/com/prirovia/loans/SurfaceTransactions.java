/*
 * Returns a new, empty SurfaceControl.Transaction on each call.
 */
package com.prirovia.loans;

import android.view.SurfaceControl;

public final class SurfaceTransactions {
  public static SurfaceControl.Transaction newTransaction() {
    return new SurfaceControl.Transaction();
  }
}
