/*
 * Creates a SurfaceSyncGroup labeled with the caller's tag string.
 */
package com.prirovia.loans;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroups {
  public static SurfaceSyncGroup newSurfaceSyncGroup(String tag) {
    return new SurfaceSyncGroup(tag);
  }
}
