/*
 * Supplies CameraX with a Camera2 use-case config factory; each newInstance call builds a new
 * Camera2UseCaseConfigFactory from the given context, and nothing is cached.
 */
package com.prirovia.loans;

import android.content.Context;
import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.UseCaseConfigFactory;

/** An implementation of {@link UseCaseConfigFactory.Provider}. */
public final class UseCaseConfigFactoryProviderImpl implements UseCaseConfigFactory.Provider {
  @Override
  public UseCaseConfigFactory newInstance(Context context) throws InitializationException {
    return new Camera2UseCaseConfigFactory(context);
  }
}
