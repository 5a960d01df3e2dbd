/*
 * Wraps the DelegateLastClassLoader constructor, which prefers classes from the given dex path
 * over the parent loader.
 */
package com.prirovia.loans;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {

    public static DelegateLastClassLoader createDelegateLastClassLoader(
            String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
