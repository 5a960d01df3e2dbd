package `in`.rensanix.common.viewmodifiers

/**
 * Interface which denotes that the tape needs to be hidden for the provided [Fragment].
 */
interface NoTapePage
