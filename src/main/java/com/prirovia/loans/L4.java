/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package com.prirovia.loans;

public final class L4 {
}
