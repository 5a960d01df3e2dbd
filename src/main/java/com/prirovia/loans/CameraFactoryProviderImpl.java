package com.prirovia.loans;

import androidx.camera.core.impl.CameraFactory;

/** An implementation of {@link CameraFactory.Provider}. */
public final class CameraFactoryProviderImpl implements CameraFactory.Provider {
}
