/*
 * Final class with an empty body; only the type itself exists.
 */
package com.prirovia.loans;

public final class B5 {
}
