package com.prirovia.loans;

import androidx.camera.core.impl.UseCaseConfigFactory;

/** An implementation of {@link UseCaseConfigFactory.Provider}. */
public final class UseCaseConfigFactoryProviderImpl implements UseCaseConfigFactory.Provider {
}
