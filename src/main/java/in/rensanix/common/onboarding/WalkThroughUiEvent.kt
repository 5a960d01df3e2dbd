/*
 * Closed set of walkthrough UI events; each subclass keeps one shared instance in its companion.
 */
package `in`.rensanix.common.onboarding

sealed class WalkThroughUiEvent {
    /**
     * These are plain classes, so equality is by identity: a new Dismiss() does not equal DISMISS.
     */
    class Dismiss : WalkThroughUiEvent() {
        companion object {
            val DISMISS = Dismiss()
        }
    }

    class PageRedirect : WalkThroughUiEvent() {
        companion object {
            val PAGE_REDIRECT = PageRedirect()
        }
    }

    class InfographicVisited : WalkThroughUiEvent() {
        companion object {
            val INFOGRAPHIC_VISITED = InfographicVisited()
        }
    }
}
