/*
 * Supplies CameraX with a Camera2-based camera factory, and newInstance passes all six of its
 * arguments unchanged to a new Camera2CameraFactory.
 */
package com.prirovia.loans;

import android.content.Context;
import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

/** An implementation of {@link CameraFactory.Provider}. */
public final class CameraFactoryProviderImpl implements CameraFactory.Provider {
  @Override
  public CameraFactory newInstance(Context context, CameraThreadConfig threadConfig,
      CameraSelector availableCamerasLimiter, long cameraOpenRetryMaxTimeoutInMs,
      CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator)
      throws InitializationException {
    // A new factory is built on every call and nothing is cached, so any InitializationException
    // can only come from this constructor.
    return new Camera2CameraFactory(context, threadConfig, availableCamerasLimiter,
        cameraOpenRetryMaxTimeoutInMs, cameraXConfig, streamSpecsCalculator);
  }
}
