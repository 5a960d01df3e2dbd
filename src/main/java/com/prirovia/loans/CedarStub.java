/*
 * Declares a final class whose single static method, noOp, has an empty body.
 */
package com.prirovia.loans;

public final class CedarStub {
  public static void noOp() {}
}
