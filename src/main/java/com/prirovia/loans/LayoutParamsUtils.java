/*
 * Writes the given display cutout mode straight into the window layout parameters, passing the int
 * through unchecked.
 */
package com.prirovia.loans;

import android.view.WindowManager;

public final class LayoutParamsUtils {

  public static void setLayoutInDisplayCutoutMode(
      WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
    layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
  }
}
