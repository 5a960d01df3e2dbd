/*
 * Declares a static method with an empty body, so calling it does nothing.
 */
package com.prirovia.loans;

public final class NoOpStep {
    public static void noOp() {}
}
