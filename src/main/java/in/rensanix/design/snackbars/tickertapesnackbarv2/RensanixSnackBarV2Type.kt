/*
 * Lists the four message kinds that pick a bar's background and icon tint.
 */
package `in`.rensanix.design.snackbars.tickertapesnackbarv2

enum class RensanixSnackBarV2Type {
    POSITIVE, NEGATIVE, INFO, WARNING;
}
