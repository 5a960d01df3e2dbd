/*
 * A toast model whose equality and hash depend only on success and message, so layoutRes plays no
 * part in comparison.
 */
package `in`.rensanix.design

class ToastUiModel : BaseViewModel {

    /**
     * equals, hashCode and toString all read this, and they throw if it was never assigned.
     */
    lateinit var message: String
    var success: Boolean = false
    override var layoutRes: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ToastUiModel) return false
        val model = other
        if (success != model.success) return false
        if (message != model.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (success) 1 else 0
        // Example: with success true, the result is 31 + message.hashCode().
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToastUiModel(isSucccess=$success, message=$message)"
    }
}
