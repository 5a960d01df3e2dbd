/*
 * Supplies CameraX with a Camera2-based surface manager built from the context, an untyped camera
 * manager object and the set of available camera ids.
 */
package com.prirovia.loans;

import android.content.Context;
import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import java.util.Set;

/** Implementation of {@link CameraDeviceSurfaceManager.Provider}. */
public final class SurfaceManagerProviderImpl implements CameraDeviceSurfaceManager.Provider {
  @Override
  public CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager,
      Set<String> availableCameraIds) throws InitializationException {
    try {
      return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
    } catch (CameraUnavailableException e) {
      // The provider contract lets newInstance throw only InitializationException, so a
      // CameraUnavailableException from the constructor is wrapped, with the original kept as the
      // cause.
      throw new InitializationException(e);
    }
  }
}
