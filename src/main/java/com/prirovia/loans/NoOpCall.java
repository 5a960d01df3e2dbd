/*
 * Declares a static method with an empty body, so calling it does nothing.
 */
package com.prirovia.loans;

public final class NoOpCall {
    public static void noOp() {}
}
