/*
 * Creates a new InspectionCompanion UninitializedPropertyMapException and returns it without
 * throwing, so the caller decides whether to throw it.
 */
package com.prirovia.loans;

import android.view.inspector.InspectionCompanion;

public final class PropertyMapExceptions {
  public static InspectionCompanion.UninitializedPropertyMapException
      newUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }
}
