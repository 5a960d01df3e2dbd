/*
 * Declares nothing but an empty final class, with no members.
 */
package com.prirovia.loans;

public final class C5 {
}
