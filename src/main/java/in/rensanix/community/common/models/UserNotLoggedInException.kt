package `in`.rensanix.community.common.models

/**
 * Signals that no user is logged in; only code in this module can construct it.
 */
class UserNotLoggedInException internal constructor() : Throwable()
