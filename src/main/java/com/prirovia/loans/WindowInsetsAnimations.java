/*
 * Creates a WindowInsetsAnimation by passing an insets type mask, an interpolator and a duration
 * in milliseconds straight to its constructor.
 */
package com.prirovia.loans;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimations {
  public static WindowInsetsAnimation newWindowInsetsAnimation(
      int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }
}
