/*
 * Builds a video PerformancePoint by passing width, height and frame rate, in that order, straight
 * to its constructor.
 */
package com.prirovia.loans;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {
  public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(
      int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }
}
