/*
 * Builds WindowInsetsAnimation.Bounds by passing a lower and then an upper Insets value to its
 * constructor.
 */
package com.prirovia.loans;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsBounds {
  public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }
}
