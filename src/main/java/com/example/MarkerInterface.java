/*
 * Declares an interface with no members, so it imposes nothing on implementers.
 */
package com.example;

public interface MarkerInterface {}
