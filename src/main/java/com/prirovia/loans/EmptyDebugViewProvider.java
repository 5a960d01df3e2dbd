package com.prirovia.loans;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

/**
 * Adds nothing of its own: like the interface's NONE, it shows no debug view.
 */
public final class EmptyDebugViewProvider implements DebugViewProvider {
  @Override
  public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
    return null;
  }
}
