package `in`.rensanix.common

/**
 * Marks a fragment as a whole screen of the community stack (not a sheet or a child view).
 */
interface ScreenMarker
