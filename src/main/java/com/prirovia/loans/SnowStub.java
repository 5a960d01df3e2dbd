/*
 * Declares an empty final class with no members beyond its default constructor.
 */
package com.prirovia.loans;

public final class SnowStub {
}
