/*
 * Returns a new ResourcesLoader from its no-argument constructor on every call.
 */
package com.prirovia.loans;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }
}
