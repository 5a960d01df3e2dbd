/*
 * Gives each thread its own value, built lazily by calling the stored supplier on that thread's
 * first get without a prior set.
 */
package com.prirovia.loans;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object initialValue() {
        return supplier.get();
    }
}
