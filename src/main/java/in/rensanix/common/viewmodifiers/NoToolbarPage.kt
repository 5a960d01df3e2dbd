package `in`.rensanix.common.viewmodifiers

/**
 * Interface which denotes that the toolbar should not be shown for the given [Fragment].
 */
interface NoToolbarPage
