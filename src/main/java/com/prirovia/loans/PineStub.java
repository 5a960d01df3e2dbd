/*
 * Declares a final class whose single static method, noOp, has an empty body.
 */
package com.prirovia.loans;

public final class PineStub {
  public static void noOp() {}
}
