package com.prirovia.loans;

import androidx.camera.core.impl.CameraDeviceSurfaceManager;

/** Implementation of {@link CameraDeviceSurfaceManager.Provider}. */
public final class SurfaceManagerProviderImpl implements CameraDeviceSurfaceManager.Provider {
}
