/*
 * Exposes one static no-argument method that does nothing when called.
 */
package com.prirovia.loans;

public final class Hq {
    public static void reset() {
        // Intentionally empty.
    }
}
