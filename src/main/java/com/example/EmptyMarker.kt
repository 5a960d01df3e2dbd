/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.example

interface EmptyMarker
