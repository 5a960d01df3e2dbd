/*
 * Three kinds, each pairing a display label with an uppercase beLabel string.
 */
package `in`.rensanix.common.portfolio

enum class PriroviaType(val label: String, val beLabel: String) {
    PUBLIC("Public", "PUBLIC"), PRIVATE("Private", "PRIVATE"), DIRECT("Direct", "DIRECT");
}
