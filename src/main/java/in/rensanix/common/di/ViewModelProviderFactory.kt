/*
 * Builds Android ViewModels from a Dagger-injected map of class-to-Provider entries. It tries an
 * exact class match first and then any registered subtype. Each call to create asks the chosen
 * provider for an instance.
 */
package `in`.rensanix.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        // Fall back to a provider registered for a subclass of the requested type
        if (creator == null) {
            for ((key, value) in creators) {
                // When several registered classes are subtypes, the map's iteration order decides
                // which provider is used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            // The cast is unchecked because of erasure, so a provider of the wrong type fails at
            // the caller rather than here.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
