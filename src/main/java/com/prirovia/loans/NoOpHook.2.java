package com.prirovia.loans;

public final class NoOpHook {
    public static void noOp() {}
}
