/*
 * Declares two logging levels, with DEBUG before ERROR in ordinal order.
 */
package com.dorvero.ng.enums

enum class LogLevel {
    DEBUG,
    ERROR
}
