/*
 * Wraps the android.os.Binder constructor that takes a descriptor, returning a new Binder on each
 * call.
 */
package com.prirovia.loans;

import android.os.Binder;

public final class BinderFactory {

    public static Binder createBinder(String descriptor) {
        return new Binder(descriptor);
    }
}
