/*
 * Holds one token for the whole process, null until save is first called, and only save can change
 * it. Because of @Volatile, a save on one thread is seen by reads on any other thread.
 */
package `in`.rensanix.storage.token

/**
 * Keeps the communities device token fetched with the password screen, for this process.
 */
object TokenStorage {
    @Volatile
    var token: String? = null
        private set

    fun save(token: String) {
        this.token = token
    }
}
