/*
 * Provides a static method that takes no arguments and does nothing.
 */
package com.prirovia.loans;

public final class NoOps {

    public static void doNothing() {}
}
