/*
 * Returns a new, empty PictureInPictureParams.Builder on each call for the caller to configure.
 */
package com.prirovia.loans;

import android.app.PictureInPictureParams;

public final class PictureInPictureBuilders {
  public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }
}
