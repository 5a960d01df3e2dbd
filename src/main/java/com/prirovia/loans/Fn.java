/*
 * Exposes one static no-argument method that does nothing when called.
 */
package com.prirovia.loans;

public final class Fn {
    public static void release() {
        // Intentionally empty.
    }
}
