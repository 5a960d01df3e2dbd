/*
 * Declares a static method with an empty body, so calling it does nothing.
 */
package com.prirovia.loans;

public final class NoOpTask {
    public static void noOp() {}
}
