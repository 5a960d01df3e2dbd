package com.prirovia.loans;

public final class NoOpSignal {
    public static void noOp() {}
}
