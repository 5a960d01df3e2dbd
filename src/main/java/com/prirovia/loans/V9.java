/*
 * Empty final class: no fields, no methods and no declared constructor.
 */
package com.prirovia.loans;

public final class V9 {
}
