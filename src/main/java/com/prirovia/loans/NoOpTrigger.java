/*
 * Offers one static noOp method that takes no arguments and does nothing.
 */
package com.prirovia.loans;

public final class NoOpTrigger {
	public static void noOp() {
	}
}
