/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.prirovia.loans;

public final class EmptyLily {
}
