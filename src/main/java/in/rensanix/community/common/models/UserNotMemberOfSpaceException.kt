/*
 * Signals that the user is not a member of a space, carrying a fixed message; the internal
 * constructor limits creation to this module.
 */
package `in`.rensanix.community.common.models

class UserNotMemberOfSpaceException internal constructor() :
    Throwable("User not member of space")
